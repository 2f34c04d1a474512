/*
 * Shows a centered, fixed-size error dialog with a message taken from the "error_message" argument
 * and a button that closes it. onCreate reads the argument. onCreateView inflates the layout, and
 * onViewCreated fills the title and wires the button through the view cache. onResume sizes the
 * window each time the fragment resumes, and onDestroyView empties the cache so that later lookups
 * search only the new view.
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

public final class ErrorDialogFragment extends DialogFragment {
  public String errorMessage;
  /**
   * Maps view ids to views found in the current root view. It is created on the first lookup and
   * cleared when the view is destroyed.
   */
  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      // getString returns null when the key is absent, and the title then shows empty text.
      this.errorMessage = bundle.getString("error_message");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      // The cached views belong to the hierarchy being destroyed. Clearing the cache stops a
      // recreated view from being answered with those stale entries.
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
      // Width and height are pixel sizes taken from dimension resources. They are applied after
      // super.onResume, on every resume. The transparent background replaces the window's default
      // background so that only the layout is drawn.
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
      // When there is no root view, the lookup returns null and stores nothing, so a later call
      // made after the view exists still searches it.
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
    return inflater.inflate(R.layout.error_dialog_layout, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Both casts assume the layout holds these ids. A missing id yields null, and the following
    // setText or setOnClickListener call then throws.
    TextView tv_title_error = (TextView) findCachedViewById(R.id.tv_title_error);
    tv_title_error.setText(this.errorMessage);
    MaterialButton btn_close = (MaterialButton) findCachedViewById(R.id.btn_close);
    btn_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        ErrorDialogFragment.this.dismiss();
      }
    });
  }

}
