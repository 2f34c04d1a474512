/*
 * Shows the cities of one province, fetched once in onCreate. The repository comes from a lazily
 * built service, and the Rx chain maps the response to a list on an io thread, then hands it to
 * the adapter on the main thread. A tap in the adapter calls back into onLocationClick, which ends
 * the screen with the choice. The subscription is held in a CompositeDisposable that onDestroy
 * empties and disposes, so a response that arrives after the screen is gone is not delivered.
 */
package com.welderen.utangan.ui.form.city;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welderen.utangan.R;
import com.welderen.utangan.ui.form.district.LocationServiceFactory;

import java.util.HashMap;
import java.util.List;

import app.api.response.CityResponse;
import app.model.KotaKabupaten;
import app.model.ToolbarTheme;
import app.repository.AuthRepository;
import app.repository.DataMapper;
import app.ui.adapter.LocationAdapter;
import app.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import timber.log.Timber;

/**
 * Lists the cities of the province given under "id" and returns the picked one to the caller under
 * "city" with result code 2.
 */
public final class CityActivity extends BaseActivity implements LocationAdapter.OnLocationClickListener {
    public HashMap viewCache;
    /**
     * Built on the first getValue in onCreate; NONE mode does no locking, which holds because only
     * the main thread reads it here.
     */
    public final Lazy serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LocationServiceFactory(this, null, null));
    /**
     * Passing this as the listener is how row taps reach onLocationClick.
     */
    public final LocationAdapter adapter = new LocationAdapter(this);
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);

        // The title is the province's name, or the generic city label when none was passed.
        String name = getIntent().getStringExtra("name");
        if (name == null) {
            name = getString(R.string.city);
        }
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        setupToolbar(toolbar, name, new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));

        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rv_province);
        recyclerView.setAdapter(adapter);

        AuthRepository repository = (AuthRepository) serviceLazy.getValue();
        // A missing extra falls back to 0, and the request is then made with 0.
        int id = getIntent().getIntExtra("id", 0);
        Function<CityResponse, List<KotaKabupaten>> mapper = DataMapper.instance;
        // subscribeOn puts the network call on io and observeOn moves both callbacks to the main
        // thread so they can touch views; doOnSubscribe fires when subscribe is called here, so
        // the loading indicator shows before the request starts.
        Disposable disposable = repository.remoteRepository.locationService.getKota(id)
                .map(mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading())
                .subscribe(list -> {
                    dismissLoading();
                    Timber.d("City: %s", list);
                    // An empty list leaves the adapter untouched: the screen stays blank with no
                    // message.
                    if (!list.isEmpty()) {
                        adapter.setLocations(list);
                    }
                }, throwable -> {
                    // The loading indicator is dismissed before the error is shown; the
                    // throwable's message only goes to the log.
                    dismissLoading();
                    Timber.e("Error: %s", throwable.getMessage());
                    showError(getString(R.string.something_error));
                });
        // Held so onDestroy can cancel a request still in flight.
        disposables.add(disposable);
    }

    // Caches views looked up by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null from findViewById is also stored, but get returns null for it, so that id is
        // looked up again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onLocationClick(Object location) {
        // The adapter hands back an Object; the cast holds because only KotaKabupaten lists are
        // given to setLocations.
        KotaKabupaten city = (KotaKabupaten) location;
        Timber.d("Click: %s", city);
        Intent intent = new Intent();
        intent.putExtra("city", city);
        // The caller must compare against 2; RESULT_OK is -1, so a check for it would not match.
        setResult(2, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // clear disposes the current request; dispose then also makes any later add be disposed at
        // once.
        disposables.clear();
        disposables.dispose();
        super.onDestroy();
    }
}
