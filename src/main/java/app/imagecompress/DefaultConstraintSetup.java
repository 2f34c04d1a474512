/*
 * Builds the default resize setup as a one-argument function object. When invoked with a
 * CompressionConfig, it creates one ImageResizeConstraint, appends it to that config's constraint
 * list and returns Unit.
 */
package app.imagecompress;

import android.graphics.Bitmap;

import app.imagecompress.constraint.CompressionConfig;
import app.imagecompress.constraint.ImageResizeConstraint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Adds the default resize constraint (612x816, JPEG, quality 80) to a configuration. */
public final class DefaultConstraintSetup extends Lambda implements Function1 {
  /**
   * A shared instance is enough because invoke keeps no state between calls.
   */
  public static final DefaultConstraintSetup INSTANCE = new DefaultConstraintSetup();

  public DefaultConstraintSetup() {
    // Arity 1 tells the Lambda base class that this function takes one argument.
    super(1);
  }

  @Override public Object invoke(Object receiver) {
    CompressionConfig config = (CompressionConfig) receiver;
    Intrinsics.checkParameterIsNotNull(config, "$receiver");
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    Intrinsics.checkParameterIsNotNull(config, "$this$default");
    Intrinsics.checkParameterIsNotNull(format, "format");
    ImageResizeConstraint constraint = new ImageResizeConstraint(612, 816, format, 80);

    Intrinsics.checkParameterIsNotNull(constraint, "constraint");
    // This appends rather than replaces, so each invocation adds one more constraint to the same
    // list.
    config.constraints.add(constraint);
    return Unit.INSTANCE;
  }
}
