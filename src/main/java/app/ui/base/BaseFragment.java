package app.ui.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.LoadingDialogFragment;

public abstract class BaseFragment extends Fragment {

    public DialogFragment loadingDialog;
    public DialogFragment errorDialog;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.onStarted();
    }

    public abstract void onStarted();

    public final void showLoading() {
        // A dialog still shown is dismissed before the stored one is replaced.
        dismissLoading();
        loadingDialog = new LoadingDialogFragment();
        if (!loadingDialog.isAdded()) {
            FragmentActivity activity = this.getActivity();
            // The new dialog stays stored but is not shown when getActivity() returns null.
            if (activity == null) {
                return;
            }

            if (loadingDialog != null) {
                loadingDialog.show(activity.getSupportFragmentManager(), "loading");
            }
        }
    }

    /**
     * Does nothing if loading was never shown or after onDestroy.
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dialog references are released here rather than kept past this callback.
        loadingDialog = null;
        errorDialog = null;
        super.onDestroy();
    }
}
