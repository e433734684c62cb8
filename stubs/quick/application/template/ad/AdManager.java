package quick.application.template.ad;

import android.app.Activity;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the ad service: it shows no ad. An interstitial reports itself closed at once by
 * posting AdDialogClosedEvent and AdClosedEvent; a banner leaves its container empty.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** No ad is shown, so there is nothing to host. */
    public void attach(Activity activity) {
    }

    /** No ad dialog is shown, so there is nothing to make cancelable. */
    public void setDialogCancelable(boolean cancelable) {
    }

    public void loadBanner(ViewGroup container) {
        container.removeAllViews();
    }

    public void showBanner(ViewGroup container) {
        container.removeAllViews();
    }

    public void loadInterstitial() {
        showInterstitial();
    }

    public void showInterstitial() {
        EventBus.getDefault().post(new AdDialogClosedEvent());
        EventBus.getDefault().post(new AdClosedEvent());
    }
}
