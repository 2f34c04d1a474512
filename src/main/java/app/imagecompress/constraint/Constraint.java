/*
 * Contract for a compression step that rewrites an image file and reports whether it has finished.
 */
package app.imagecompress.constraint;

import java.io.File;
import java.io.FileNotFoundException;

public interface Constraint {
  File compress(File imageFile) throws FileNotFoundException;

  boolean isCompressed(File imageFile);
}
