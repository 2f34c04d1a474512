/*
 * Lists provinces fetched from the remote location service and returns the one the user taps to
 * the calling activity. onCreate fills the list, resolves the repository lazily and subscribes to
 * the request. The subscription's callbacks either feed provinceAdapter or show an error.
 * onLocationClick sets the result and closes the screen, and onDestroy releases every subscription
 * held in disposables.
 */
package com.welderen.utangan.ui.form.province;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welderen.utangan.R;

import java.util.HashMap;
import java.util.List;

import app.model.Provinsi;
import app.model.ToolbarTheme;
import app.repository.AuthRepository;
import app.repository.ValueMapper;
import app.ui.adapter.LocationAdapter;
import app.ui.base.BaseActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import timber.log.Timber;

public final class ProvinceActivity extends BaseActivity implements LocationAdapter.OnLocationClickListener {

	public static final int NO_REQUEST = 0;

	public HashMap viewCache;

	/**
	 * Resolved only on the first getValue in onCreate; LazyThreadSafetyMode.NONE means it must be
	 * read from a single thread, here the main thread.
	 */
	public final Lazy locationService = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LocationServiceProvider(this, null, null));
	/**
	 * The activity is passed as the click listener, so taps come back to onLocationClick.
	 */
	public final LocationAdapter provinceAdapter = new LocationAdapter(this);

	public final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_province);

		Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
		setupToolbar(
				toolbar,
				getString(R.string.province),
				new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white)
		);

		RecyclerView provinceList = (RecyclerView) findCachedViewById(R.id.rv_province);
		provinceList.setAdapter(provinceAdapter);

		AuthRepository repository = (AuthRepository) locationService.getValue();
		// Province list mapped to its provinsi entries
		Single provinces = repository.remoteRepository.locationService.getProvinsi().map(ValueMapper.instance);
		// The request runs on the io scheduler and its results arrive on the main thread, so the
		// callbacks can touch views; the loading indicator appears as soon as the subscription
		// starts.
		Disposable disposable = provinces
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(subscription -> showLoading())
				.subscribe(new Consumer() {
					@Override
					public void accept(Object o) {
						List it = (List) o;
						dismissLoading();
						Timber.d("Province: " + it);

						// An empty list leaves the adapter as it was rather than clearing it.
						if (!it.isEmpty()) {
							provinceAdapter.setLocations(it);
						}
					}
				}, new Consumer() {
					@Override
					public void accept(Object o) {
						Throwable throwable = (Throwable) o;
						dismissLoading();
						Timber.e("Error: " + throwable.getMessage());
						showError(getString(R.string.something_error));
					}
				});
		disposables.add(disposable);
	}

	public View findCachedViewById(int id) {
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View view = (View) viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}

	@Override
	public void onLocationClick(Object location) {
		Provinsi oLocation = (Provinsi) location;
		Timber.d("Click: " + oLocation);

		Intent intent = new Intent();
		intent.putExtra("province", oLocation);
		// The caller receives result code 2 with the chosen Provinsi under the "province" extra.
		setResult(2, intent);
		finish();
	}

	@Override
	public void onDestroy() {
		// clear disposes the pending request; dispose then also marks the container, so anything
		// added later is disposed at once.
		disposables.clear();
		disposables.dispose();

		super.onDestroy();
	}

}
