/*
 * Lets the user pick one of two levels with two image buttons, and on the start button shows an
 * interstitial ad and then opens GuessBrainsActivity with the picked level. The start tap only
 * records a pending action. onAdClosed carries it out and resets it, so the launch waits on the ad
 * flow from AdFragment.
 */
package quick.application.template.ui;

import android.view.View;
import android.widget.FrameLayout;

import weltavik.happy.star.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import quick.application.template.ad.AdFragment;
import quick.application.template.ui.second.GuessBrainsActivity;

public class BrainsFragment extends AdFragment {
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * -1 means nothing is pending. The start button sets it to 1, and onAdClosed sets it back to
     * -1 after checking it.
     */
    private int action = -1;
    /**
     * Set to 1 by qib1 and 2 by qib2, and passed unchanged to GuessBrainsActivity. The default of
     * 1 matches the easy button.
     */
    private int level = 1;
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
        flFeed.post(() -> {
            if (action != -1) {
                GuessBrainsActivity.Companion.start(context, level);
            }
            action = -1;
        });

    }
    @OnClick({R.id.qib1, R.id.qib2, R.id.qib_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                level = 1;
                qib1.setImageResource(R.mipmap.brain_easy_sel);
                qib2.setImageResource(R.mipmap.brain_hard_nor);

                break;
            case R.id.qib2:
                level = 2;
                qib1.setImageResource(R.mipmap.brain_easy_nor);
                qib2.setImageResource(R.mipmap.brain_hard_sel);
                break;
            case R.id.qib_start:
                action = 1;
                showInterstitialAd();
                break;
        }
    }

    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
}
