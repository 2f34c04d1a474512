// Stand-in for the market enum of the ai.advance liveness SDK (not served).
package ai.advance.liveness.lib;

public enum Market {
    Indonesia
}
