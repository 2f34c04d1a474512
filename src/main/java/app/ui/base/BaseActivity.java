/*
 * Base for the app's activities: on creation it forces light mode and portrait orientation. It
 * offers shared helpers for showing a loading, error or success dialog and for styling a Toolbar
 * as the support action bar. Each dialog helper builds a new fragment, keeps it in a field and
 * shows it under its own tag, and onDestroy drops all three references. Up navigation goes back
 * only when the activity is not the root of its task, and setupToolbar shows the up arrow under
 * that same condition.
 */
package app.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

import app.model.ToolbarTheme;
import app.ui.dialog.ErrorDialogFragment;
import app.ui.dialog.LoadingDialogFragment;
import app.ui.dialog.SuccessDialogFragment;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Most recent loading dialog; dismissLoading and hideLoading act on it.
     */
    public DialogFragment loadingDialog;
    /**
     * Set by showError and, within this class, only released in onDestroy.
     */
    public DialogFragment errorDialog;
    /**
     * Set by showSuccess and, within this class, only released in onDestroy.
     */
    public DialogFragment successDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Force the non-night mode and apply it to every active delegate.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Applies to every subclass that calls super.onCreate.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public final void showLoading() {
        // A dialog still shown is dismissed before the stored one is replaced, so dismissLoading
        // reaches the only one on screen.
        dismissLoading();
        loadingDialog = new LoadingDialogFragment();
        if (!loadingDialog.isAdded()) {
            // Shown under the tag loading in the support fragment manager.
            loadingDialog.show(this.getSupportFragmentManager(), "loading");
        }
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Alias of dismissLoading for callers that use the hide naming.
     */
    public final void hideLoading() {
        dismissLoading();
    }

    /**
     * Alias of showSuccess.
     */
    public final void showSuccessMessage(final String message) {
        showSuccess(message);
    }

    /** The default back, for screens that override onBackPressed. */
    public final void handleBackPress() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // After this, a dismissLoading call does nothing because of its null check.
        loadingDialog = null;
        errorDialog = null;
        successDialog = null;
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // At the task root back is not triggered, so up does nothing there; returning true reports
        // the event as handled either way.
        if (!this.isTaskRoot()) {
            this.onBackPressed();
        }
        return true;
    }

    /**
     * The message goes into the fragment's arguments under the key error_message, so it is kept if
     * the fragment is recreated; the dialog is shown under the tag error.
     */
    public final void showError(final String errorMessage) {
        final ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("error_message", errorMessage);
        errorDialogFragment.setArguments(bundle);
        errorDialog = errorDialogFragment;
        if (!errorDialog.isAdded()) {
            errorDialog.show(this.getSupportFragmentManager(), "error");
        }
    }

    /**
     * Same pattern as showError, with the key message and the tag success.
     */
    public final void showSuccess(final String message) {
        final SuccessDialogFragment successDialogFragment = new SuccessDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        successDialogFragment.setArguments(bundle);
        successDialog = successDialogFragment;
        if (successDialog != null && !successDialog.isAdded()) {
            successDialog.show(this.getSupportFragmentManager(), "success");
        }
    }

    /**
     * The toolbar is installed first because getSupportActionBar only returns it afterwards; its
     * colours are resource ids from the theme, resolved with ContextCompat.
     */
    public final ActionBar setupToolbar(Toolbar toolbar, String title, ToolbarTheme toolbarTheme) {
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, toolbarTheme.backgroundColor));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, toolbarTheme.textColor));
        // View.setElevation exists only from API 21, so older devices keep the toolbar's default
        // elevation.
        if (Build.VERSION.SDK_INT >= 21) {
            toolbar.setElevation(0);
        }

        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            // The up arrow is shown only when not task root, matching the back handling in onSupportNavigateUp.
            if (!this.isTaskRoot()) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.setDisplayShowHomeEnabled(true);
                supportActionBar.setHomeAsUpIndicator(toolbarTheme.icon);
            }
            supportActionBar.setTitle(title);
        }

        // May return null, in the same case where the block above was skipped.
        return this.getSupportActionBar();
    }

    /** Kotlin's default-argument bridge: bit 2 of mask leaves the title empty, bit 4 takes the default theme. */
    public static ActionBar setupToolbar$default(BaseActivity activity, Toolbar toolbar, String title, ToolbarTheme toolbarTheme, int mask, Object unused) {
        // Example: mask 6 sets both bits and gives setupToolbar(toolbar, empty title, new
        // ToolbarTheme()); mask 0 passes title and theme unchanged.
        return activity.setupToolbar(toolbar, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? new ToolbarTheme() : toolbarTheme);
    }

    /**
     * Shorthand with an empty title and the default theme, the same as mask 6 in the bridge above.
     */
    public final ActionBar setupToolbar(Toolbar toolbar) {
        return setupToolbar(toolbar, "", new ToolbarTheme());
    }
}
