package app.ui.base;

import io.reactivex.disposables.CompositeDisposable;

import s.n.y_2;

public abstract class BaseViewModel extends y_2 {

    /**
     * Subscriptions added here are released together in a().
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void a() {
        this.disposables.clear();
    }
}
