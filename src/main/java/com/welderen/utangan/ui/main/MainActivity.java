/*
 * Hosts the bottom-navigation shell: each tab selection sets a MenuState on MenuViewModel, and the
 * menuState observer turns that state into a fresh fragment that replaces the content of
 * main_container. onCreate also starts a delayed version request, and its result goes to a
 * consumer built on the view model. The authState observer shows an update dialog when the
 * reported version code is above 1. The view model is created lazily, and view lookups are cached
 * per activity.
 */
package com.welderen.utangan.ui.main;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welderen.utangan.R;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.model.AppUpdate;
import app.ui.base.BaseActivity;
import app.bill.list.BillListFragment;
import app.ui.dialog.UpdateDialogFragment;
import app.home.HomeFragment;
import app.logout.LogoutFragment;
import app.menu.MenuStateConsumer;
import app.menu.LogErrorConsumer;
import app.menu.MenuState;
import app.menu.MenuViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Lazy with no locking; reads happen through getViewModel on the main thread, and the first
     * read resolves MenuViewModel via MainViewModelProvider.
     */
    public final Lazy viewModelLazy =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new MainViewModelProvider(this, null, null));
    public final Observer<MenuState> fragmentObserver = new Observer<MenuState>() {
                @Override
                public void onChanged(MenuState menuState) {
                    MenuState menuState2 = menuState;
                    Fragment fragment;
                    // Idle maps to home, Loading to the bill list and Ready to the logout screen;
                    // each fragment gets empty param1 and param2 arguments.
                    if (menuState2 instanceof MenuState.Idle) {
                        fragment = new HomeFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("param1", "");
                        arguments.putString("param2", "");
                        fragment.setArguments(arguments);
                    } else if (menuState2 instanceof MenuState.Loading) {
                        fragment = new BillListFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("param1", "");
                        arguments.putString("param2", "");
                        fragment.setArguments(arguments);
                    } else if (menuState2 instanceof MenuState.Ready) {
                        fragment = new LogoutFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("param1", "");
                        arguments.putString("param2", "");
                        fragment.setArguments(arguments);
                    } else {
                        // An unknown state leaves the current fragment in place.
                        return;
                    }
                    // A new fragment instance is built on every change, so state held by the
                    // previous one is not carried over.
                    showFragment(MainActivity.this, fragment);
                }
            };

    public final Observer<AppUpdate> updateObserver = new Observer<AppUpdate>() {
                @Override
                public void onChanged(AppUpdate appUpdate) {
                    AppUpdate appUpdate2 = appUpdate;
                    // the update dialog only shows for a version code above 1
                    if (1 < appUpdate2.getVersionCode()) {
                        String versionName = appUpdate2.getVersionName();
                        String appUrl = appUpdate2.getAppUrl();
                        UpdateDialogFragment dialog = new UpdateDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("version", versionName);
                        arguments.putString("link", appUrl);
                        dialog.setArguments(arguments);
                        // Shown under the tag "update"; each qualifying emission creates and shows
                        // a new dialog instance.
                        dialog.show(getSupportFragmentManager(), "update");
                    }
                }
            };

    public HashMap viewCache;

    /**
     * One findViewById per id, cached; the lookup is repeated only while it gives null.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View findViewById = (View) this.viewCache.get(Integer.valueOf(i));
        if (findViewById == null) {
            findViewById = findViewById(i);
            this.viewCache.put(i, findViewById);
        }
        return findViewById;
    }

    public static final void showFragment(MainActivity mainActivity, Fragment fragment) {
        FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace removes the fragments in the container and adds this one with no back-stack
        // entry, so back leaves the activity instead of returning to the previous tab.
        transaction.replace(R.id.main_container, fragment, null);
        // commit schedules the transaction to run later on the main thread, not immediately.
        transaction.commit();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((BottomNavigationView) findView(R.id.bottom_nav_view)).setOnNavigationItemSelectedListener(this);
        // onCreate sets Idle every time it runs, so a recreated activity starts on the home tab
        // even if the retained view model held another state.
        getViewModel().menuState.observe(this, this.fragmentObserver);
        getViewModel().setMenuState(MenuState.Idle.INSTANCE);
        getViewModel().authState.observe(this, this.updateObserver);
        MenuViewModel viewModel = getViewModel();
        Single versionSource = viewModel.repository.remoteRepository.mobileService.getVersion();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The delay's timer runs on the computation scheduler; the request is subscribed on io,
        // and its result, or an error for LogErrorConsumer, is delivered on the main thread.
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // the version check starts one second after the screen opens
        Disposable disposable = versionSource.delay(1000L, unit, scheduler)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MenuStateConsumer<>(viewModel), LogErrorConsumer.instance);
        // The subscription is kept in the view model's disposables container, not in the activity.
        viewModel.disposables.add(disposable);
    }

    public final MenuViewModel getViewModel() {
        return (MenuViewModel) this.viewModelLazy.getValue();
    }
    
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        MenuViewModel viewModel;
        MenuState menuState;
        // The home, bill and user items map to Idle, Loading and Ready; any other id returns true
        // without changing state, so that item is still shown as selected.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_home) {
            viewModel = getViewModel();
            menuState = MenuState.Idle.INSTANCE;
        } else if (itemId == R.id.action_bill) {
            viewModel = getViewModel();
            menuState = MenuState.Loading.INSTANCE;
        } else if (itemId != R.id.action_user) {
            return true;
        } else {
            viewModel = getViewModel();
            menuState = MenuState.Ready.INSTANCE;
        }
        viewModel.setMenuState(menuState);
        return true;
    }
}
