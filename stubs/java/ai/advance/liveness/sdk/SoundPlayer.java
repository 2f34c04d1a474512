// Stand-in for the sound player of the ai.advance liveness SDK (not served): plays a raw
// sound resource with the platform's MediaPlayer.
package ai.advance.liveness.sdk;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class SoundPlayer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;

    public SoundPlayer(Context context) {
        this.context = context;
    }

    /** Plays rawRes after delayMs, looping or once; a sound that can't be opened is skipped. */
    public void play(int rawRes, boolean loop, long delayMs) {
        release();
        player = MediaPlayer.create(context, rawRes);
        if (player != null) {
            player.setLooping(loop);
            handler.postDelayed(player::start, delayMs);
        }
    }

    /** Stops and releases the player. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
