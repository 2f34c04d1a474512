package u.a.a;

import app.imagecompress.DefaultConstraintSetup;

/**
 * The default compression settings under the name the selfie upload reads them by.
 */
public final class a {
    /** The default patch: one resize constraint (612x816, JPEG, quality 80). */
    public static final DefaultConstraintSetup f = DefaultConstraintSetup.INSTANCE;

    private a() {
    }
}
