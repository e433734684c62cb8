package quick.application.template.ad;

/**
 * Ad switches. Mode 2 shows every interstitial and banner through AdManager.
 */
public class AdConfig {

    public static boolean adDisabled = false;

    public static int adMode = 2;

    /**
     * True once the ad service holds a loaded ad; AdManager preloads none, so this stays false.
     */
    public static boolean isAdReady() {
        return false;
    }
}
