// Adapter for the minified org.koin.core.definition.BeanDefinition (Koin 2.1.6, a final class),
// built with the constructor's default mask (384: default properties and callbacks). The definition
// function gets the scope and parameters under their minified names, as the app's definitions read them.
package z.a.c.h;

import java.util.List;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class a<T> {
    public final BeanDefinition<T> beanDefinition;

    public a(z.a.c.p.b scopeDefinition, KClass<?> primaryType, Qualifier qualifier, Function2 definition,
             c kind, List secondaryTypes, d options, Properties properties, Callbacks<T> callbacks, int mask) {
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, T> minified =
                (scope, parameters) -> (T) definition.invoke(new z.a.c.p.a(scope), new z.a.c.m.a(parameters));
        this.beanDefinition = new BeanDefinition<T>(scopeDefinition.scopeDefinition, primaryType, qualifier, minified,
                Kind.valueOf(kind.name()), secondaryTypes, options.options,
                (mask & 128) != 0 ? new Properties() : properties,
                (mask & 256) != 0 ? new Callbacks<T>() : callbacks);
    }
}
