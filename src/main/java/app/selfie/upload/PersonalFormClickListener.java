package app.selfie.upload;

import android.content.Intent;
import android.view.View;

import com.welderen.utangan.ui.form.personal.PersonalFormActivity;
import com.welderen.utangan.ui.form.takeselfie.TakeSelfieActivity;

import java.util.Objects;

import app.model.Profile;

import kotlin.jvm.internal.Intrinsics;

/** Opens the personal data form, passing on the loaded profile. */
public final class PersonalFormClickListener implements View.OnClickListener {
  public final TakeSelfieActivity.StateObserver host;

  @Override public final void onClick(View view) {
    TakeSelfieActivity activity = host.activity;
    int zeroResult = TakeSelfieActivity.ZERO_RESULT;
    Objects.requireNonNull(activity);
    Intent intent = new Intent(activity, PersonalFormActivity.class);
    Profile profile = activity.profile;
    // Without a profile the form never opens. Intrinsics.throwUninitializedPropertyAccessException is
    // called, and if it returns, throw null raises a NullPointerException.
    if (profile == null) {
      Intrinsics.throwUninitializedPropertyAccessException("profile");
      throw null;
    }
    // The form receives the profile as an extra under the key "profile", so both sides must use
    // that key.
    intent.putExtra("profile", profile);
    activity.startActivity(intent);
  }

  public PersonalFormClickListener(TakeSelfieActivity.StateObserver host) {
    this.host = host;
  }
}
