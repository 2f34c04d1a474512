/*
 * Shows a non-cancelable update prompt with a version label and an update button that opens the
 * "link" argument with ACTION_VIEW. onCreate reads "version" and "link". onViewCreated builds the
 * label and wires the button, and onResume blocks cancellation and sizes the window. The button
 * never dismisses the dialog, so the prompt is still shown when the user comes back.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

public final class UpdateDialogFragment extends DialogFragment {
  public String version;
  public String link;
  /**
   * Lazily created map from view id to the view found in the current root view. onDestroyView
   * clears it.
   */
  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      // An absent key leaves the matching field null.
      this.version = bundle.getString("version");
      this.link = bundle.getString("link");
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onResume() {
    Window dialogRoot;
    super.onResume();
    Dialog currentDialog = this.getDialog();
    if (currentDialog != null) {
      // These flags are set in onResume, so they are reapplied each time the fragment resumes, and
      // the dialog cannot be closed by the back key or an outside touch.
      currentDialog.setCancelable(false);
      currentDialog.setCanceledOnTouchOutside(false);
    }
    // This asks for the dialog again, and it is null-checked separately.
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      dialogRoot = dialog.getWindow();
    } else {
      dialogRoot = null;
    }
    if (dialogRoot != null) {
      WindowManager.LayoutParams layoutParams = dialogRoot.getAttributes();
      // The width and height come from this dialog's own update dimensions, and the window is
      // centered over a transparent background.
      layoutParams.width = getResources().getDimensionPixelSize(R.dimen.update_width);
      layoutParams.height = getResources().getDimensionPixelSize(R.dimen.update_height);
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
      // A missing root view returns null without caching, so the search happens again on a later
      // call.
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
    return inflater.inflate(R.layout.update_dialog_layout, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    TextView tv_version = (TextView) findCachedViewById(R.id.tv_version);
    // The label joins the localized version string, a colon and the argument. If "version" was
    // absent, the label ends with the text "null", because string concatenation turns a null
    // reference into that word.
    tv_version.setText(getString(R.string.version) + ": " + this.version);
    MaterialButton btn_update = (MaterialButton) findCachedViewById(R.id.btn_update);
    btn_update.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The stored link is parsed into a URI, and ACTION_VIEW lets the system choose an app that
        // handles it. The dialog stays open behind that app.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(UpdateDialogFragment.this.link));
        UpdateDialogFragment.this.startActivity(browserIntent);
      }
    });
  }

}
