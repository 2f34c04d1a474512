/*
 * Shows the villages (Kelurahan) for an area id passed in the intent and returns the one tapped.
 * onCreate asks the location service through the lazily resolved AuthRepository, maps the reply
 * with VillageMapper and hands the list to LocationAdapter on the main thread. The adapter calls
 * back onLocationClick, which sends the item back under "city" with result code 4 and closes. The
 * pending request is kept in disposables so onDestroy can cancel it.
 */
package com.welderen.utangan.ui.form.village;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welderen.utangan.R;

import java.util.HashMap;
import java.util.List;

import app.model.Kelurahan;
import app.model.ToolbarTheme;
import app.repository.AuthRepository;
import app.repository.VillageMapper;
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
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class VillageActivity extends BaseActivity implements LocationAdapter.OnLocationClickListener {
    public final Lazy repository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceResolver(this, null, null));
    public final LocationAdapter adapter = new LocationAdapter((LocationAdapter.OnLocationClickListener) this);
    public final CompositeDisposable disposables = new CompositeDisposable();
    public HashMap viewCache;

    @Override
    public void onDestroy() {
        // Disposing cancels a request still in flight, so its callbacks, which touch views and
        // dialogs, do not run after destroy. Anything later added to a disposed composite is
        // disposed at once.
        disposables.clear();
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province);

        String name = getIntent().getStringExtra("name");
        if (name == null) {
            name = getString(R.string.city);
        }
        Intrinsics.checkNotNullExpressionValue(name, "intent.getStringExtra(\"n… getString(R.string.city)");

        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, name, new ToolbarTheme(R.color.colorPrimary, R.color.white, R.drawable.ic_left_arrow_white));

        RecyclerView district = (RecyclerView) findCachedViewById(R.id.rv_province);
        district.setAdapter(adapter);

        AuthRepository repository = (AuthRepository) this.repository.getValue();
        CompositeDisposable disposables = this.disposables;
        // A missing "id" extra requests id 0.
        int id = getIntent().getIntExtra("id", 0);
        // Villages for the given id, mapped to their kelurahan list
        Single loc = repository.remoteRepository.locationService.getKelurahan(id).map(VillageMapper.instance);
        // Network work runs on the io scheduler and results arrive on the main thread.
        // doOnSubscribe shows loading at subscription, before the request starts, and both outcome
        // callbacks dismiss it.
        Disposable request = loc.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                showLoading();
            }
        }).subscribe(new Consumer<List< ? extends Kelurahan>>() {
            @Override
            public final void accept(List< ? extends Kelurahan> it) {
                dismissLoading();
                Timber.d("District: " + it);
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // An empty result leaves the adapter untouched and shows no message.
                if (!it.isEmpty()) {
                    adapter.setLocations(it);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                dismissLoading();
                Timber.e("Error: " + e.getMessage());
                String msg = getString(R.string.something_error);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.something_error)");
                // Errors show only the generic message; the throwable's text goes to the log.
                showError(msg);
            }
        });
        Intrinsics.checkNotNullExpressionValue(request, "repository.getVillage(in…          }\n            )");
        // Registered so onDestroy can cancel it.
        disposables.add(request);
    }

    @Override
    public void onLocationClick(Object location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // The adapter hands items over as Object, so an item that is not a Kelurahan would fail
        // this cast.
        Kelurahan city = (Kelurahan) location;
        Timber.d("Click: " + city);
        Intent data = new Intent();
        data.putExtra("city", city);
        setResult(4, data);
        finish();
    }

    /**
     * Caches views by id: the map is made on the first call, and a null lookup is retried the next
     * time.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final int ZERO_RESULT = 0;
}
