package app.imagecompress;

import android.graphics.Bitmap;

import app.imagecompress.constraint.CompressionConfig;
import app.imagecompress.constraint.ImageResizeConstraint;

import w.m;
import w.t.a.l;
import w.t.b.j;
import w.t.b.k;

/** Adds the default resize constraint (612x816, JPEG, quality 80) to a configuration. */
public final class DefaultConstraintSetup extends k implements l {
  public static final DefaultConstraintSetup INSTANCE = new DefaultConstraintSetup();

  public DefaultConstraintSetup() {
    super(1);
  }

  /**
   * Appends one ImageResizeConstraint (612x816, JPEG, quality 80) to the receiver's list. Calling
   * it twice adds two constraints, because the list never rejects duplicates.
   */
  @Override public Object m(Object receiver) {
    CompressionConfig config = (CompressionConfig) receiver;
    j.f(config, "$receiver");
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    j.f(config, "$this$default");
    j.f(format, "format");
    ImageResizeConstraint constraint = new ImageResizeConstraint(612, 816, format, 80);

    j.f(constraint, "constraint");
    config.constraints.add(constraint);
    return m.a;
  }
}
