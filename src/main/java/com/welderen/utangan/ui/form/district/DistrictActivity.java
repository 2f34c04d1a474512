/*
 * Lists the districts for an id passed in the launching intent and returns the one the user taps.
 * onCreate titles the toolbar, attaches the LocationAdapter and starts a single request through
 * the AuthRepository's location service, whose list fills the adapter. The adapter calls
 * onLocationClick, which sets the picked Kecamatan as the result and finishes. onDestroy disposes
 * any request still pending.
 */
package com.welderen.utangan.ui.form.district;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welderen.utangan.R;

import java.util.HashMap;
import java.util.List;

import app.model.Kecamatan;
import app.model.ToolbarTheme;
import app.repository.AuthRepository;
import app.repository.ResponseMapper;
import app.ui.adapter.LocationAdapter;
import app.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import timber.log.Timber;

public final class DistrictActivity extends BaseActivity implements LocationAdapter.OnLocationClickListener {
    public static final int defaultCode;
    public HashMap viewCache;
    /**
     * Built by LocationServiceFactory on the first getValue. NONE skips locking, so it is read
     * only on the main thread.
     */
    public final Lazy serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LocationServiceFactory(this, null, null));
    public final LocationAdapter adapter = new LocationAdapter(this);
    public final CompositeDisposable disposables = new CompositeDisposable();

    static {
        defaultCode = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);

        // A missing "name" extra falls back to the city string for the toolbar title.
        String city = getIntent().getStringExtra("name");
        if (city == null) {
            city = getString(R.string.city);
        }
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        setupToolbar(toolbar, city, new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));

        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rv_province);
        recyclerView.setAdapter(adapter);

        AuthRepository repository = (AuthRepository) serviceLazy.getValue();
        // A missing "id" extra requests districts for id 0.
        int id = getIntent().getIntExtra("id", 0);
        // ResponseMapper turns the response into the List the subscriber casts to. The work runs
        // on io and results return on the main thread, while doOnSubscribe shows loading on the
        // subscribing thread, which is the main thread here.
        Disposable disposable = repository.remoteRepository.locationService.getKecamatan(id)
                .map(ResponseMapper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        showLoading();
                    }
                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        List list = (List) o;
                        dismissLoading();
                        Timber.d("District: " + list);
                        // An empty list keeps the adapter's current items and shows no message.
                        if (!list.isEmpty()) {
                            adapter.setLocations(list);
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
        // Held so onDestroy can cancel an unfinished request before its callbacks touch a
        // destroyed activity.
        disposables.add(disposable);
    }

    // Caches views looked up by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A missing id stores null, so it is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Sends the tapped item back under the "city" extra with result code 3.
     */
    @Override
    public void onLocationClick(Object location) {
        Kecamatan toll = (Kecamatan) location;
        Timber.d("Click: " + toll);
        Intent intent = new Intent();
        intent.putExtra("city", toll);
        setResult(3, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        disposables.dispose();
        super.onDestroy();
    }
}
