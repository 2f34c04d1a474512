/*
 * Factory given to the lazy viewModel field of BillListFragment. On the first getValue it looks up
 * AuthRepository from Koin through the fragment, which serves as the ComponentCallbacks.
 */
package app.bill.list;

import android.content.ComponentCallbacks;

import app.repository.AuthRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class LoanViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    // Resolves the repository from the root scope of the dependency container.
    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
    }

    /**
     * The qualifier and parameters are accepted but never stored, so the lookup always passes no
     * qualifier and no parameters. super(0) marks a function of no arguments.
     */
    public LoanViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
