// Stand-in for the market enum of the ai.advance liveness SDK (not served) under its minified name.
package q.a.d.a;

public enum i {
    Indonesia
}
