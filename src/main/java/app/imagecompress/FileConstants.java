/*
 * Exposes the platform's file-path separator as a shared constant.
 */
package app.imagecompress;

import java.io.File;

public final class FileConstants {
  public static final String SEPARATOR = File.separator;
}
