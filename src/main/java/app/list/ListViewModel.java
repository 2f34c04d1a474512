package app.list;

import s.n.q_2;

import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ListViewModel extends BaseViewModel {
    public final AuthRepository repository;
    /**
     * Holds only the Empty or NotEmpty singletons, published by ListStateUpdater.
     */
    public final q_2<ListState> state = new q_2();

    public ListViewModel(AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "repository");
        this.repository = authRepository;
    }
}
