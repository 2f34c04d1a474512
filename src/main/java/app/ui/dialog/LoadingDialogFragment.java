/*
 * Shows a centered, square loading dialog that the user cannot dismiss with the back key or an
 * outside touch. onCreateView locks cancellation before inflating the layout. onResume sizes the
 * window, using the same main_loading dimension for both width and height, which is why the window
 * is square.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.welderen.utangan.R;

public final class LoadingDialogFragment extends DialogFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Dialog dialog = this.getDialog();
    // getDialog is null when no dialog backs the fragment. Cancellation is then left at its
    // defaults.
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
    }
    return inflater.inflate(R.layout.main_loading_dialog, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    Dialog dialog = this.getDialog();
    Window window = null;
    if (dialog != null) {
      window = dialog.getWindow();
    }
    if (window != null) {
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.width = getResources().getDimensionPixelSize(R.dimen.main_loading);
      layoutParams.height = getResources().getDimensionPixelSize(R.dimen.main_loading);
      window.setAttributes(layoutParams);
      window.setGravity(Gravity.CENTER);
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }
  }

  @Override
  public void onDestroyView() {
    // Only the superclass runs here, because this dialog keeps no view cache.
    super.onDestroyView();
  }

}
