// Adapter for the minified kotlin.LazyThreadSafetyMode (kotlin-stdlib).
package w;

import kotlin.LazyThreadSafetyMode;

public final class d {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private d() {
    }
}
