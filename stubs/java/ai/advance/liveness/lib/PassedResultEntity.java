// Stand-in for the entity of a passed check of the ai.advance liveness SDK (not served): the
// liveness score.
package ai.advance.liveness.lib;

public class PassedResultEntity extends ResultEntity {
    public double score;
}
