/*
 * View model for the menu. It keeps the AuthRepository, logs the stored login's uuid when built,
 * and exposes menuState for the current MenuState and authState for the latest AppUpdate.
 */
package app.menu;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import app.model.AppUpdate;
import app.model.Authentication;
import app.repository.AuthRepository;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class MenuViewModel extends BaseViewModel {
	public MenuViewModel(@NotNull AuthRepository repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
		// Reads the stored auth once during construction, before the LiveData fields exist; only
		// its uuid goes to the log, not the token.
		Authentication auth = repository.readAuth();
		Timber.d("LoginBy: " + (auth != null ? auth.getUuid() : null));
		this.menuState = new MutableLiveData<>();
		this.authState = new MutableLiveData<>();
	}

	/**
	 * Publishes only on change. Setting Loading.INSTANCE while it is already current notifies
	 * nobody. The first call always publishes because the initial value is null, and areEqual
	 * against null is false.
	 */
	public final void setMenuState(@NotNull MenuState menuState) {
		Intrinsics.checkNotNullParameter(menuState, "menuState");
		MenuState current = this.menuState.getValue();
		if (!Intrinsics.areEqual(menuState, current)) {
			this.menuState.setValue(menuState);
		}
	}

	public final AuthRepository repository;
	@NotNull
	public final MutableLiveData<MenuState> menuState;
	@NotNull
	public final MutableLiveData<AppUpdate> authState;
}
