// Stand-in for LivenessResult, the static result of the ai.advance liveness SDK (not served): what
// the last check left for the app to read.
package ai.advance.liveness.lib;

public final class LivenessResult {
    /** the face image as Base64 (NO_WRAP) JPEG */
    public static String imageBase64;
    public static String livenessId;
    public static ResultEntity resultEntity;
    public static String errorMsg;

    private LivenessResult() {
    }

    /** the last check issued a liveness id */
    public static boolean isSuccess() {
        return livenessId != null;
    }
}
