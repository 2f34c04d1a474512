package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welderen.utangan.R;

/**
 * Fixed-size loading dialog that neither the back key nor a touch outside can close.
 */
public final class LoadingDialogFragment extends s.l.b.c {

  @Override
  public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The flags are set only if the dialog already exists when this runs. Otherwise they keep
    // their defaults.
    Dialog dialog = this.g0;
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
    }
    return inflater.inflate(R.layout.main_loading_dialog, container, false);
  }

  @Override
  public void P() {
    this.G = true;
    Dialog dialog = this.g0;
    Window window = null;
    if (dialog != null) {
      window = dialog.getWindow();
    }
    if (window != null) {
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      // Width and height read the same dimension, so the window is square.
      layoutParams.width = u().getDimensionPixelSize(R.dimen.main_loading);
      layoutParams.height = u().getDimensionPixelSize(R.dimen.main_loading);
      window.setAttributes(layoutParams);
      // Gravity.CENTER
      window.setGravity(17);
      // android.R.color.transparent
      window.setBackgroundDrawableResource(17170445);
    }
  }

  @Override
  public void L() {
    super.L();
  }

}
