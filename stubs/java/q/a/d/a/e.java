// Stand-in for the init entry of the ai.advance liveness SDK (not served) under its minified name:
// c(application, accessKey, secretKey, market) records the market, so the SDK's other stand-ins
// can tell that it was initialised (market stays null until then). No key is checked or made.
package q.a.d.a;

import android.app.Application;

public final class e {
    public static i market;

    private e() {
    }

    public static void c(Application application, String accessKey, String secretKey, i market) {
        e.market = market;
    }
}
