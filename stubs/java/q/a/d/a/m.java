// Stand-in for the minified error codes of the ai.advance liveness SDK (not served): the one the app
// names.
package q.a.d.a;

public enum m {
    UNDEFINED
}
