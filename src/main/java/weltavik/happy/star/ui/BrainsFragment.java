package weltavik.happy.star.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import weltavik.happy.star.R;
import weltavik.happy.star.ad.AdFragment;
import weltavik.happy.star.ui.second.GuessBrainsActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Brain game tab. The chosen mode is launched only after the ad flow reports back through
 * onDelayInitOk.
 */
public class BrainsFragment extends AdFragment {


    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.f_bra_qib_1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.f_bra_qib_2)
    QMUIAlphaImageButton qib2;

    // pending action, run once the ad has been handled
    private int actionId = -1;
    private int mode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brains;
    }

    @Override
    protected void initView() {
        initFeedAd(flFeed);
    }

    @Override
    protected void onDelayInitOk() {
        // Posted so the launch runs on the UI thread. actionId is reset afterwards, so a later ad
        // callback with nothing pending launches nothing.
        flFeed.post(() -> {
            switch (actionId) {
                case -1:
                    break;
                default:
                    GuessBrainsActivity.Companion.start(context, mode);
                    break;
            }
            actionId = -1;
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({
            R.id.f_bra_qib_1,
            R.id.f_bra_qib_2,
            R.id.f_bra_qib_start
    })
    public void onClick(View view) {
        // Only the start button queues an action. The two mode buttons just record mode 1 or 2 and
        // swap their images.
        switch (view.getId()) {
            case R.id.f_bra_qib_1:
                mode = 1;
                qib1.setImageResource(R.mipmap.shape_play_this);
                qib2.setImageResource(R.mipmap.image_button_continue_play);
                break;
            case R.id.f_bra_qib_2:
                mode = 2;
                qib1.setImageResource(R.mipmap.image_button_fast);
                qib2.setImageResource(R.mipmap.shape_play_this_second);
                break;
            case R.id.f_bra_qib_start:
                actionId = 1;
                showAd();
                break;
            default:
                break;
        }
    }
}
