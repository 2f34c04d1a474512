// Stand-in for the minified sound player of the ai.advance liveness SDK (not served): plays a raw
// sound resource with the platform's MediaPlayer.
package q.a.a;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class a {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;

    public a(Context context) {
        this.context = context;
    }

    /** Plays rawRes after delayMs, looping or once; a sound that can't be opened is skipped. */
    public void b(int rawRes, boolean loop, long delayMs) {
        a();
        player = MediaPlayer.create(context, rawRes);
        if (player != null) {
            player.setLooping(loop);
            handler.postDelayed(player::start, delayMs);
        }
    }

    /** Stops and releases the player. */
    public void a() {
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
