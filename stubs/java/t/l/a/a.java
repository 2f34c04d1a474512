// Adapter for t.l.a.a, the class into which R8 merged static helpers of several libraries
// (Koin 2.1.6, kotlin-stdlib): each call is handed on to the library's public API.
package t.l.a;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ModuleKt;

public final class a {
    private a() {
    }

    /** KoinComponent.getKoin(): the global Koin */
    public static z.a.c.a C() {
        return new z.a.c.a(org.koin.core.context.KoinContextHandler.INSTANCE.get());
    }

    /** ComponentCallbacks.getKoin() */
    public static z.a.c.a D(ComponentCallbacks callbacks) {
        return new z.a.c.a(ComponentCallbackExtKt.getKoin(callbacks));
    }

    /** ViewModelStoreOwner.getViewModel(clazz, qualifier, parameters) */
    public static ViewModel G(ViewModelStoreOwner owner, KClass clazz, Qualifier qualifier, Function0 parameters) {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, clazz, qualifier, parameters);
    }

    /** lazy(mode, initializer) */
    public static <T> w.c<T> R(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(mode, initializer);
        return new w.c<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** module$default(createdAtStart, override, declaration, mask): the declaration gets the module
     * under its minified name */
    public static Module X(boolean createdAtStart, boolean override, Function1 declaration, int mask) {
        return ModuleKt.module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override, module -> {
            declaration.invoke(new z.a.c.l.a(module));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** BeanDefinition.setIsViewModel() */
    public static void c0(z.a.c.h.a bean) {
        ModuleExtKt.setIsViewModel(bean.beanDefinition);
    }

    /** collectionSizeOrDefault(iterable, default) */
    public static int n(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** CharSequence.chunked(size) */
    public static List<String> l(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }
}
