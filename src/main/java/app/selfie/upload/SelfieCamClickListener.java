/*
 * Opens the selfie camera screen when its view is clicked, asking for a result back in the
 * activity it was built with.
 */
package app.selfie.upload;

import android.content.Intent;
import android.view.View;

import com.welderen.utangan.ui.form.takeselfie.SelfieCamActivity;
import com.welderen.utangan.ui.form.takeselfie.TakeSelfieActivity;

public final class SelfieCamClickListener implements View.OnClickListener {
  public final TakeSelfieActivity activity;

  public SelfieCamClickListener(TakeSelfieActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View view) {
    Intent intent = new Intent(activity, SelfieCamActivity.class);
    // The camera screen's result comes back to this activity's onActivityResult under request code
    // 1001, so that handler must check the same number.
    activity.startActivityForResult(intent, 1001);
  }
}
