// Stand-in for the minified entity of a passed check of the ai.advance liveness SDK (not served):
// m = the liveness score.
package q.a.d.a.q.a;

public class a extends q.a.a.c.a {
    public double m;
}
