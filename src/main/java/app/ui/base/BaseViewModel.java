package app.ui.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {

    /**
     * Subscriptions added here are released together in onCleared().
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCleared() {
        this.disposables.clear();
    }
}
