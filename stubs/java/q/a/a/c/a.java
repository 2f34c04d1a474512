// Stand-in for the minified result entity of the ai.advance liveness SDK (not served): e = the
// message, i = the tip the result page shows for a failed check.
package q.a.a.c;

public class a {
    public String e;
    public String i;
}
