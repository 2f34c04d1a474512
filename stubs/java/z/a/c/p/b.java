// Adapter for the minified org.koin.core.scope.ScopeDefinition (Koin 2.1.6, a final class):
// the static a(...) is save$default(definition, bean, override, mask).
package z.a.c.p;

import org.koin.core.scope.ScopeDefinition;

public final class b {
    public final ScopeDefinition scopeDefinition;

    public b(ScopeDefinition scopeDefinition) {
        this.scopeDefinition = scopeDefinition;
    }

    public static void a(b definition, z.a.c.h.a bean, boolean override, int mask) {
        definition.scopeDefinition.save(bean.beanDefinition, (mask & 2) == 0 && override);
    }
}
