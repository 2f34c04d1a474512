package app.ui.base;

import s.l.b.Fragment;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.LoadingDialogFragment;

public abstract class BaseFragment extends Fragment {

    public s.l.b.c loadingDialog;
    public s.l.b.c errorDialog;

    @Override
    public void L() {
        // Marks the lifecycle callback as called, as the base implementation does.
        G = true;
        this.onStarted();
    }

    public abstract void onStarted();

    public final void showLoading() {
        // A dialog still shown is dismissed before the stored one is replaced.
        dismissLoading();
        loadingDialog = new LoadingDialogFragment();
        if (!loadingDialog.B()) {
            FragmentActivity activity = this.k();
            // The new dialog stays stored but is not shown when k() returns null.
            if (activity == null) {
                return;
            }

            if (loadingDialog != null) {
                loadingDialog.l0(activity.getSupportFragmentManager(), "loading");
            }
        }
    }

    /**
     * Does nothing if loading was never shown or after onDestroy.
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.k0(false, false);
        }
    }

    @Override
    public void M() {
        // Dialog references are released here rather than kept past this callback.
        loadingDialog = null;
        errorDialog = null;
        // Marks the lifecycle callback as called, as the base implementation does.
        G = true;
    }
}
