// Adapter for the minified kotlin.jvm.internal.Reflection (kotlin-stdlib).
package w.t.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class o_2 {
    private o_2() {
    }

    /** Reflection.getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
