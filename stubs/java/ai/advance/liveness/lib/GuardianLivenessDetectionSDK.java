// Stand-in for GuardianLivenessDetectionSDK, the init entry of the ai.advance liveness SDK (not
// served): init(application, accessKey, secretKey, market) records the market, so the SDK's other
// stand-ins can tell that it was initialised (market stays null until then). No key is checked or made.
package ai.advance.liveness.lib;

import android.app.Application;

public final class GuardianLivenessDetectionSDK {
    public static Market market;

    private GuardianLivenessDetectionSDK() {
    }

    public static void init(Application application, String accessKey, String secretKey, Market market) {
        GuardianLivenessDetectionSDK.market = market;
    }
}
