// Stand-in for the minified "try again" listener of the ai.advance liveness SDK's result page (not
// served): starts the check again, handing it the caller's pending result, and closes the page.
package q.a.d.b.a;

import android.content.Intent;
import android.view.View;

import ai.advance.liveness.sdk.activity.LivenessActivity;
import ai.advance.liveness.sdk.activity.ResultActivity;

public final class c implements View.OnClickListener {
    private final ResultActivity activity;

    public c(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, LivenessActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        activity.finish();
    }
}
