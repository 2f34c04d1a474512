package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;

import java.util.HashMap;

/**
 * Dialog that shows one success text and a close button. It reads the "message" key, not
 * "error_message".
 */
public final class SuccessDialogFragment extends s.l.b.c {

  public String message;
  public HashMap viewCache;

  @Override
  public void I(Bundle savedInstanceState) {
    super.I(savedInstanceState);
    // With no bundle, message stays null and the title is later set from null.
    Bundle bundle = this.j_2;
    if (bundle != null) {
      this.message = bundle.getString("message");
    }
  }

  @Override
  public void L() {
    super.L();
    HashMap cache = this.viewCache;
    // The cache may still be null if no view was ever looked up.
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void P() {
    Window dialogRoot;
    this.G = true;
    Dialog dialog = this.g0;
    if (dialog != null) {
      dialogRoot = dialog.getWindow();
    } else {
      dialogRoot = null;
    }
    if (dialogRoot != null) {
      WindowManager.LayoutParams layoutParams = dialogRoot.getAttributes();
      // This reuses the error dialog's dimensions, so changing those resources resizes both
      // dialogs.
      layoutParams.width = u().getDimensionPixelSize(R.dimen.error_dialog_width);
      layoutParams.height = u().getDimensionPixelSize(R.dimen.error_dialog_height);
      dialogRoot.setAttributes(layoutParams);
      // Gravity.CENTER
      dialogRoot.setGravity(17);
      // android.R.color.transparent
      dialogRoot.setBackgroundDrawableResource(17170445);
    }
  }

  // Looks up a view in the fragment's root view and caches it by id.
  public View findCachedViewById(int n) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    Object cached = this.viewCache.get(new Integer(n));
    // A null stored by a failed lookup is treated as a miss and searched again. With no root view,
    // nothing is cached.
    if (cached == null) {
      if (this.I == null) {
        cached = null;
      } else {
        View view = this.I;
        cached = view.findViewById(n);
        this.viewCache.put(new Integer(n), cached);
      }
    }
    return (View) cached;
  }

  @Override
  public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.success_dialog_layout, container, false);
  }

  @Override
  public void T(View view, Bundle savedInstanceState) {
    // Both ids must exist in success_dialog_layout, or the call below throws NullPointerException.
    TextView tv_title_success = (TextView) findCachedViewById(R.id.tv_title_success);
    tv_title_success.setText(this.message);
    MaterialButton btn_close = (MaterialButton) findCachedViewById(R.id.btn_close);
    btn_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        SuccessDialogFragment.this.k0(false, false);
      }
    });
  }
}
