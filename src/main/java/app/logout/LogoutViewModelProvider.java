/*
 * Deferred lookup for LogoutViewModel: invoke asks Koin for it through the stored
 * ViewModelStoreOwner, so calls against the same owner share the model kept in that owner's store.
 */
package app.logout;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class LogoutViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public Object invoke() {
        // Only the owner is stored. The qualifier and parameters passed to the constructor play no
        // part in the lookup.
        return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(LogoutViewModel.class), null, null);
    }

    public LogoutViewModelProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0: the lambda takes no arguments.
        super(0);
        this.owner = owner;
    }
}
