// Stand-in for the result entity of the ai.advance liveness SDK (not served): the message, and the
// tip the result page shows for a failed check.
package ai.advance.liveness.lib;

public class ResultEntity {
    public String message;
    public String tip;
}
