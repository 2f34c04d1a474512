// Adapter for the minified kotlin.Unit (kotlin-stdlib): a is Unit.INSTANCE.
package w;

import kotlin.Unit;

public final class m {
    public static final Unit a = Unit.INSTANCE;

    private m() {
    }
}
