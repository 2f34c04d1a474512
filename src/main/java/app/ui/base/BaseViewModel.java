package app.ui.base;

import s.n.y_2;

public abstract class BaseViewModel extends y_2 {

    /**
     * Subscriptions added here are released together in a().
     */
    public final v.a.p.a disposables = new v.a.p.a();

    @Override
    public void a() {
        this.disposables.c();
    }
}
