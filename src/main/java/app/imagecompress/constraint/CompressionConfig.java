/*
 * Holds an ordered, mutable list that setup functions append constraints to.
 */
package app.imagecompress.constraint;

import java.util.ArrayList;
import java.util.List;

public final class CompressionConfig {
  public final List<Constraint> constraints = new ArrayList<>();
}
