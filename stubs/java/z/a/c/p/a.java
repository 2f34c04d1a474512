// Adapter for the minified org.koin.core.scope.Scope (Koin 2.1.6, a final class): a(...) is get(...).
package z.a.c.p;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class a {
    public final Scope scope;

    public a(Scope scope) {
        this.scope = scope;
    }

    /** get(clazz, qualifier, parameters) */
    public Object a(KClass<?> clazz, Qualifier qualifier, Function0 parameters) {
        return scope.get(clazz, qualifier, parameters);
    }
}
