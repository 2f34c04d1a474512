/*
 * Shows the outcome of a liveness check, read from the static state in LivenessResult. onCreate
 * binds the views, picks a background color, fills the tip line, sets the icon and message, wires
 * the try-again view and plays a sound. The result flag is read once and drives all of these, so
 * they always agree. The SoundPlayer created in onCreate is released in onDestroy.
 */
package ai.advance.liveness.sdk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welderen.utangan.R;

import ai.advance.liveness.lib.LivenessResult;
import ai.advance.liveness.lib.PassedResultEntity;
import ai.advance.liveness.sdk.SoundPlayer;

/**
 * Result page
 */

public class ResultActivity extends AppCompatActivity {

    /**
     * View references stay null until onCreate has bound them from the layout.
     */
    public ImageView resultImage;
    public TextView resultText;
    public View tryAgainView;
    public View rootView;
    public SoundPlayer soundPlayer;

    public TextView tipText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        resultImage = (ImageView) findViewById(R.id.detection_result_image_view);
        resultText = (TextView) findViewById(R.id.detection_result_text_view);
        tryAgainView = findViewById(R.id.try_again_view);
        rootView = findViewById(R.id.root_view_activity_result);
        tipText = (TextView) findViewById(R.id.detection_tip_text_view);

        // When the light and accent color resources resolve to the same int, the light camera
        // background is used; otherwise the regular one.
        int colorPrimary = getResources().getColor(R.color.liveness_color_light);
        int colorAccent = getResources().getColor(R.color.liveness_accent);
        int bgColor = colorPrimary == colorAccent ? R.color.liveness_camera_bg_light
                : R.color.liveness_camera_bg;
        rootView.setBackgroundColor(getResources().getColor(bgColor));

        boolean result = LivenessResult.isSuccess();

        String tip = null;
        if (result) {
            // A success score is shown only when resultEntity is that result type; any other value, including
            // null, shows 0.0.
            tip = "Liveness score：" + (LivenessResult.resultEntity != null && LivenessResult.resultEntity instanceof PassedResultEntity ?
                    ((PassedResultEntity) LivenessResult.resultEntity).score : 0.0);
        } else {
            // On failure with no result entity, tip stays null, and TextView.setText(null) shows
            // empty text.
            if(LivenessResult.resultEntity != null) {
                tip = LivenessResult.resultEntity.tip;
            }
        }

        tipText.setText(tip);

        if (result) {
            resultImage.setImageResource(R.drawable.icon_liveness_success);
            resultText.setText(R.string.liveness_detection_success);
        } else {
            resultImage.setImageResource(R.drawable.icon_liveness_fail);
            resultText.setText(R.string.liveness_detection_fail);
        }

        // The listener is given this activity.
        tryAgainView.setOnClickListener(new TryAgainClickListener(this));
        soundPlayer = new SoundPlayer(this);
        // The same flag that chose the icon and message also chooses the sound.
        soundPlayer.play(result ? R.raw.detection_success : R.raw.detection_failed, false, 0L);
    }

    @Override
    public void onDestroy() {
        // The player is null if onCreate stopped before creating it, so release is skipped rather
        // than failing.
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        super.onDestroy();
    }
}
