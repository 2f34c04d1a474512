/*
 * Shows a centered warning dialog that an outside touch cannot close. Its understand button
 * dismisses it. onCreateView turns off outside-touch dismissal and inflates the layout.
 * onViewCreated finds the button through an inline view cache and wires it. onResume sizes the
 * window on every resume, and onDestroyView clears the cache.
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

import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;

import java.util.HashMap;

public final class WarningDialogFragment extends DialogFragment {
  /**
   * Maps view ids to views found in the current root view. Only btn_understand is ever stored
   * here.
   */
  public HashMap viewCache;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      // Only outside touches are blocked. setCancelable is not called, so the back key can still
      // cancel the dialog.
      dialog.setCanceledOnTouchOutside(false);
    }
    return inflater.inflate(R.layout.warning_dialog_layout, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    // The cache is created only in onViewCreated, so it may be null here.
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onResume() {
    Window dialogRoot;
    super.onResume();
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      dialogRoot = dialog.getWindow();
    } else {
      dialogRoot = null;
    }
    if (dialogRoot != null) {
      WindowManager.LayoutParams layoutParams = dialogRoot.getAttributes();
      // Width and height come from the warning dimensions, and the window is centered over a
      // transparent background.
      layoutParams.width = getResources().getDimensionPixelSize(R.dimen.warning_width);
      layoutParams.height = getResources().getDimensionPixelSize(R.dimen.warning_height);
      dialogRoot.setAttributes(layoutParams);
      dialogRoot.setGravity(Gravity.CENTER);
      dialogRoot.setBackgroundDrawableResource(android.R.color.transparent);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Looks up the button in the fragment's root view and caches it by id.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    // After onDestroyView has cleared the cache, this get misses on a new view, so the button is
    // always searched for in the current root.
    View understandButton = (View) this.viewCache.get(R.id.btn_understand);
    if (understandButton == null) {
      View root = this.getView();
      if (root == null) {
        understandButton = null;
      } else {
        understandButton = root.findViewById(R.id.btn_understand);
        this.viewCache.put(R.id.btn_understand, understandButton);
      }
    }
    ((MaterialButton) understandButton).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The click closes the backing Dialog directly. The null check covers a fragment that has
        // no dialog, and in that case the click does nothing.
        Dialog dialog = WarningDialogFragment.this.getDialog();
        if (dialog != null) {
          dialog.dismiss();
        }

      }
    });

  }

}
