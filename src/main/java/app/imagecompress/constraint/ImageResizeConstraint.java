/*
 * Shrinks, rotates and re-encodes an image file as one Constraint step. compress first reads only
 * the image bounds and picks a power-of-two sample size with calculateInSampleSize, so the decode
 * stays near maxWidth by maxHeight. It then applies the EXIF rotation and writes the bitmap in the
 * configured format and quality. When that format differs from the file's extension, the output
 * goes to a sibling path with the matching extension. The compressed flag is set after a
 * successful write, and isCompressed reports it.
 */
package app.imagecompress.constraint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import app.imagecompress.FileConstants;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageResizeConstraint implements Constraint {
  public final int maxWidth;
  public final int maxHeight;
  public final Bitmap.CompressFormat format;
  public final int quality;
  /**
   * Set once compress finishes its write and never reset, so one value covers every file this
   * instance handles.
   */
  public boolean compressed;

  public ImageResizeConstraint(int maxWidth, int maxHeight, Bitmap.CompressFormat format,
      int quality) {
    Intrinsics.checkParameterIsNotNull(format, "format");
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
    this.format = format;
    this.quality = quality;
  }

  /**
   * The answer does not depend on the file passed in; it reports whether any compress call on this
   * instance has completed.
   */
  @Override public boolean isCompressed(File imageFile) {
    Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
    return compressed;
  }

  @Override public File compress(File imageFile) throws FileNotFoundException {
    try {
      Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
      int maxWidth = this.maxWidth;
      int maxHeight = this.maxHeight;
      String separator = FileConstants.SEPARATOR;

      Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
      BitmapFactory.Options options = new BitmapFactory.Options();
      // The first pass fills only outWidth and outHeight and allocates no pixels.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
      Intrinsics.checkParameterIsNotNull(options, "options");
      // This must run between the two decodes, because the sample size comes from the first pass's
      // bounds and shapes the second pass.
      options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
      options.inJustDecodeBounds = false;
      Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
      Intrinsics.checkExpressionValueIsNotNull(bitmap, "BitmapFactory.decodeFile…eFile.absolutePath, this)");
      Intrinsics.checkExpressionValueIsNotNull(bitmap, "BitmapFactory.Options().…absolutePath, this)\n    }");
      Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
      Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
      String absolutePath = imageFile.getAbsolutePath();
      ExifInterface exif = new ExifInterface(absolutePath);
      // Any orientation other than 90, 180 or 270 leaves the matrix as identity; that includes a
      // missing tag and the flipped values.
      int orientation = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_UNDEFINED);
      Matrix matrix = new Matrix();
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          matrix.postRotate(90.0F);
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          matrix.postRotate(180.0F);
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          matrix.postRotate(270.0F);
          break;
        default:
          break;
      }
      // Copies the decoded pixels through the matrix with filtering, which gives the upright
      // bitmap that is encoded below.
      bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      Intrinsics.checkExpressionValueIsNotNull(bitmap, "Bitmap.createBitmap(bitm…map.height, matrix, true)");

      Bitmap.CompressFormat targetFormat = format;
      int quality = this.quality;
      File destination = imageFile;

      Intrinsics.checkParameterIsNotNull(imageFile, "imageFile");
      Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
      Intrinsics.checkParameterIsNotNull(targetFormat, "format");
      Intrinsics.checkParameterIsNotNull(imageFile, "$this$compressFormat");
      Intrinsics.checkNotNullParameter(imageFile, "$this$extension");
      String name = imageFile.getName();
      Intrinsics.checkNotNullExpressionValue(name, "name");
      // This is the lowercased text after the last dot, or empty when the name has no dot; for
      // example, Photo.PNG gives png.
      String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase();
      Intrinsics.checkExpressionValueIsNotNull(extension, "(this as java.lang.String).toLowerCase()");

      Bitmap.CompressFormat fileFormat;
      // Any extension other than png or webp, including jpg, jpeg or none, counts as JPEG, and
      // equals confirms each hash match.
      switch (extension.hashCode()) {
        case 111145:
          if (extension.equals("png")) {
            fileFormat = Bitmap.CompressFormat.PNG;
          } else {
            fileFormat = Bitmap.CompressFormat.JPEG;
          }
          break;
        case 3645340:
          if (extension.equals("webp")) {
            fileFormat = Bitmap.CompressFormat.WEBP;
          } else {
            fileFormat = Bitmap.CompressFormat.JPEG;
          }
          break;
        default:
          fileFormat = Bitmap.CompressFormat.JPEG;
      }

      // For example, with a JPEG target /x/photo.png becomes /x/photo.jpg, while matching formats
      // keep the original path.
      if (targetFormat != fileFormat) {
        // Replace the file's extension with the one of the target format
        String basePath = imageFile.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(basePath, "imageFile.absolutePath");
        Intrinsics.checkNotNullParameter(basePath, "$this$substringBeforeLast");
        Intrinsics.checkNotNullParameter(".", "delimiter");
        Intrinsics.checkNotNullParameter(basePath, "missingDelimiterValue");
        int dotIndex = StringsKt.lastIndexOf(basePath, ".", basePath.length() - 1, false);
        if (dotIndex != -1) {
          basePath = basePath.substring(0, dotIndex);
          Intrinsics.checkNotNullExpressionValue(basePath, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        }
        Intrinsics.checkParameterIsNotNull(targetFormat, "$this$extension");
        String targetExtension;
        switch (targetFormat) {
          case PNG:
            targetExtension = "png";
            break;
          case WEBP:
            targetExtension = "webp";
            break;
          default:
            targetExtension = "jpg";
            break;
        }
        destination = new File(basePath + '.' + targetExtension);
      }
      // The source is removed before the write. When the destination is the same path the write
      // recreates it; otherwise only the file with the new extension remains.
      imageFile.delete();

      Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
      Intrinsics.checkParameterIsNotNull(destination, "destination");
      Intrinsics.checkParameterIsNotNull(targetFormat, "format");
      File destinationDir = destination.getParentFile();
      if (destinationDir != null) {
        // Creates any missing parent directories so that the stream can open.
        destinationDir.mkdirs();
      }
      FileOutputStream fos = null;
      try {
        fos = new FileOutputStream(destination.getAbsolutePath());
        bitmap.compress(targetFormat, quality, fos);
      } finally {
        // Closing in finally releases the stream even if compress throws.
        if (fos != null) {
          fos.flush();
          fos.close();
        }
      }
      compressed = true;
      return destination;
    } catch (Throwable thrown) {
      // Rethrows checked failures, such as I/O errors from ExifInterface or the stream, without
      // wrapping them.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the largest power of two that keeps the halved dimensions at or above the requested
   * ones. For example, with outWidth 3000, outHeight 4000 and limits 612 by 816, the halves are
   * 1500 and 2000. At 1 both pass, giving 2; at 2 they are 750 and 1000, which pass, giving 4; at
   * 4 they are 375 and 500, which fail. The result is 4, so the decode is about 750 by 1000.
   */
  private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
      int reqHeight) {
    final int height = ((Number) options.outHeight).intValue();
    final int width = ((Number) options.outWidth).intValue();
    int inSampleSize = 1;

    // An image already within both limits keeps a sample size of 1.
    if (height > reqHeight || width > reqWidth) {

      final int halfHeight = height / 2;
      final int halfWidth = width / 2;

      // Calculate the largest inSampleSize value that is a power of 2 and keeps both
      // height and width larger than the requested height and width.
      while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
        inSampleSize *= 2;
      }
    }

    return inSampleSize;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets the compiler accept throwing any Throwable; the declared
    // RuntimeException return is never reached.
    throw (T) thrown;
  }
}
