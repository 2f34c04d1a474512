// Stand-in for the "try again" listener of the ai.advance liveness SDK's result page (not
// served): starts the check again, handing it the caller's pending result, and closes the page.
package ai.advance.liveness.sdk.activity;

import android.content.Intent;
import android.view.View;

public final class TryAgainClickListener implements View.OnClickListener {
    private final ResultActivity activity;

    public TryAgainClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, LivenessActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        activity.finish();
    }
}
