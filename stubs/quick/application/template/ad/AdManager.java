package quick.application.template.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the ad service: it shows no ad. An interstitial reports itself closed by posting
 * AdDialogClosedEvent and AdClosedEvent from the main looper once the caller's current work is
 * done, as a real one closes only after it was shown; a banner leaves its container empty.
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
        new Handler(Looper.getMainLooper()).post(() -> {
            EventBus.getDefault().post(new AdDialogClosedEvent());
            EventBus.getDefault().post(new AdClosedEvent());
        });
    }
}
