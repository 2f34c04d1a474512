// Stand-in for the error codes of the ai.advance liveness SDK (not served): the one the app
// names.
package ai.advance.liveness.lib;

public enum ErrorCode {
    UNDEFINED
}
