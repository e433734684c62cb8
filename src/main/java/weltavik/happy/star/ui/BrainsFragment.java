/*
 * Lets the user pick an easy or hard mode with two image buttons and start a game behind an
 * interstitial ad. The mode buttons only swap their images and set mode. The start button sets
 * actionId and calls showInterstitialAd. When onAdClosed fires, a posted task opens
 * GuessBrainsActivity with the stored mode and then clears actionId. A banner ad is placed in
 * flFeed as soon as the view is inflated.
 */
package weltavik.happy.star.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import weltavik.happy.star.R;
import quick.application.template.ad.AdFragment;
import weltavik.happy.star.ui.second.GuessBrainsActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Brain game tab. The chosen mode is launched only after the ad flow reports back through
 * onAdClosed.
 */
public class BrainsFragment extends AdFragment {


    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;

    // pending action, run once the ad has been handled
    private int actionId = -1;
    /**
     * Defaults to 1, which matches the easy button. Only 1 or 2 is ever stored, and it is passed
     * unchanged to GuessBrainsActivity.
     */
    private int mode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brains;
    }

    @Override
    protected void onViewInflated() {
        showBannerAd(flFeed);
    }

    @Override
    protected void onAdClosed() {
        // Posting to flFeed's queue runs the check on the UI thread, after the ad callback has
        // returned.
        flFeed.post(() -> {
            switch (actionId) {
                // An ad close with no pending start tap leaves the screen as it is.
                case -1:
                    break;
                default:
                    GuessBrainsActivity.Companion.start(context, mode);
                    break;
            }
            // Reset so that a later ad close, such as the banner's, cannot launch the game a
            // second time.
            actionId = -1;
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({
            R.id.qib1,
            R.id.qib2,
            R.id.qib_start
    })
    public void onClick(View view) {
        // qib1 and qib2 only change the selection. Only qib_start leads to an ad and a launch.
        switch (view.getId()) {
            case R.id.qib1:
                mode = 1;
                qib1.setImageResource(R.mipmap.brain_easy_sel);
                qib2.setImageResource(R.mipmap.brain_hard_nor);
                break;
            case R.id.qib2:
                mode = 2;
                qib1.setImageResource(R.mipmap.brain_easy_nor);
                qib2.setImageResource(R.mipmap.brain_hard_sel);
                break;
            case R.id.qib_start:
                // Any value other than -1 launches the game, so the exact number is not read.
                actionId = 1;
                showInterstitialAd();
                break;
            default:
                break;
        }
    }
}
