/*
 * Fragment-side ad helper that shares AdActivity.pendingAdClassName, so close events are matched
 * against the fragment's class name. There is no interval throttle here: banners and interstitials
 * are gated only by AdConfig. showInterstitialAd calls onAdClosed directly when no ad will be
 * shown. Otherwise it waits for the close event, so follow-up work can live in onAdClosed either
 * way.
 */
package quick.application.template.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quick.application.template.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    /**
     * 标记：广告对话框是否正在显示
     */
    private boolean dialogShowing = false;

    /**
     * 显示横幅广告
     *
     * @param viewGroup 包含广告的视图容器
     */
    protected void showBannerAd(ViewGroup viewGroup) {
        // Uses the same skip rule the activity uses for interstitials: adMode 0, or ads ready with
        // adMode 4.
        if (AdConfig.adMode == 0 || (AdConfig.isAdReady() && AdConfig.adMode == 4)) {
            return;
        }

        if (AdConfig.adDisabled) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        adManager.attach(requireActivity());
        adManager.showBanner(viewGroup);
    }

    /**
     * 显示插屏广告
     * 广告被禁用或无需展示时直接回调 onAdClosed
     */
    protected void showInterstitialAd() {
        if (AdConfig.adDisabled) {
            // Calls the callback synchronously, so callers proceed as if an ad had closed.
            onAdClosed();
            return;
        }
        // 记录等待广告关闭回调的类名
        AdActivity.pendingAdClassName = getClass().getName();
        // Example: adMode 3 with ads ready goes to the else branch and calls onAdClosed at once,
        // while adMode 2 always requests the ad.
        if (AdConfig.adMode == 2 || !AdConfig.isAdReady()) {
            AdManager adManager = AdManager.getInstance();
            // requireActivity throws if the fragment is not attached to an activity.
            adManager.attach(requireActivity());
            adManager.showInterstitial();
        } else {
            onAdClosed();
        }
    }

    /**
     * 广告关闭回调
     * 子类可重写此方法以自定义广告关闭逻辑
     */
    protected void onAdClosed() {
        // Default implementation is empty.
    }

    /**
     * 显示 Toast 消息
     *
     * @param message 要显示的消息
     */
    public void showToast(String message) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 监听广告关闭事件
     * 若 pendingAdClassName 匹配当前类，则清空并调用 onAdClosed 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdClosedEvent event) {
        if (getClass().getName().equals(AdActivity.pendingAdClassName)) {
            AdActivity.pendingAdClassName = null;
            onAdClosed();
        }
    }

    /**
     * 监听广告对话框关闭事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogClosedEvent event) {
        if (dialogShowing) {
            this.dialogShowing = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, from onCreate to onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
