package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;

import java.util.HashMap;

/**
 * Dialog with one acknowledgement button. Only outside touches are blocked, so the back key can
 * still cancel it.
 */
public final class WarningDialogFragment extends s.l.b.c {
  public HashMap viewCache;

  @Override
  public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The flag is set only if the dialog exists when this runs.
    Dialog dialog = this.g0;
    if (dialog != null) {
      dialog.setCanceledOnTouchOutside(false);
    }
    return inflater.inflate(R.layout.warning_dialog_layout, container, false);
  }

  @Override
  public void L() {
    super.L();
    HashMap cache = this.viewCache;
    // The cache is created only in T, so it may be null here.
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
      layoutParams.width = u().getDimensionPixelSize(R.dimen.warning_width);
      layoutParams.height = u().getDimensionPixelSize(R.dimen.warning_height);
      dialogRoot.setAttributes(layoutParams);
      // Gravity.CENTER
      dialogRoot.setGravity(17);
      // android.R.color.transparent
      dialogRoot.setBackgroundDrawableResource(17170445);
    }
  }

  @Override
  public void T(View view, Bundle savedInstanceState) {
    // Looks up the button in the fragment's root view and caches it by id.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    // Same cached lookup as the other dialogs, written inline. The root view must exist here, or
    // the button is null and the call below throws NullPointerException.
    View understandButton = (View) this.viewCache.get(new Integer(R.id.btn_understand));
    if (understandButton == null) {
      View root = this.I;
      if (root == null) {
        understandButton = null;
      } else {
        understandButton = root.findViewById(R.id.btn_understand);
        this.viewCache.put(new Integer(R.id.btn_understand), understandButton);
      }
    }
    ((MaterialButton) understandButton).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Dismisses the dialog directly, unlike the other dialogs' close buttons. With no dialog,
        // a click does nothing.
        Dialog dialog = WarningDialogFragment.this.g0;
        if (dialog != null) {
          dialog.dismiss();
        }

      }
    });

  }

}
