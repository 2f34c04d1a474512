/*
 * Shows a centered success dialog with a message taken from the "message" argument and a close
 * button. onCreate stores the argument, onCreateView inflates the success layout, and
 * onViewCreated sets the title and wires the button through the lazily built view cache. onResume
 * sizes the window on every resume, and onDestroyView clears the cache.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.welderen.utangan.R;

import java.util.HashMap;

public final class SuccessDialogFragment extends DialogFragment {

  public String message;
  /**
   * Holds the views found by id in the current root view. It stays null until the first lookup.
   */
  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      // A missing "message" key leaves the field null, and the title then shows no text.
      this.message = bundle.getString("message");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      // Emptying the cache stops views from the destroyed hierarchy from being returned after the
      // view is recreated.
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
      // Reads the error dialog's width and height dimensions, so the two dialogs open at the same
      // size. The transparent background lets the layout's own drawing show without the window's
      // default background.
      layoutParams.width = getResources().getDimensionPixelSize(R.dimen.error_dialog_width);
      layoutParams.height = getResources().getDimensionPixelSize(R.dimen.error_dialog_height);
      dialogRoot.setAttributes(layoutParams);
      dialogRoot.setGravity(Gravity.CENTER);
      dialogRoot.setBackgroundDrawableResource(android.R.color.transparent);
    }
  }

  // Looks up a view in the fragment's root view and caches it by id.
  public View findCachedViewById(int n) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    Object cached = this.viewCache.get(n);
    if (cached == null) {
      // With no root view yet, the lookup returns null without caching anything, and a later call
      // retries the search.
      if (this.getView() == null) {
        cached = null;
      } else {
        View view = this.getView();
        cached = view.findViewById(n);
        this.viewCache.put(n, cached);
      }
    }
    return (View) cached;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.success_dialog_layout, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // If either id is missing from success_dialog_layout, the cast value is null and the next call
    // on it throws.
    TextView tv_title_success = (TextView) findCachedViewById(R.id.tv_title_success);
    tv_title_success.setText(this.message);
    MaterialButton btn_close = (MaterialButton) findCachedViewById(R.id.btn_close);
    btn_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        SuccessDialogFragment.this.dismiss();
      }
    });
  }
}
