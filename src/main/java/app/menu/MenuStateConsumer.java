/*
 * Logs each AppUpdate it receives and stores it in MenuViewModel's authState LiveData; setValue
 * means it must be delivered on the main thread.
 */
package app.menu;

import app.model.AppUpdate;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class MenuStateConsumer<T> implements Consumer<AppUpdate> {
	@Override
	public void accept(AppUpdate appUpdate) {
		Timber.d(appUpdate.toString());
		viewModel.authState.setValue(appUpdate);
	}

	public MenuStateConsumer(MenuViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public final MenuViewModel viewModel;
}
