/*
 * Base activity that throttles ads through static fields, so the last-ad time and the pending
 * callback name are shared by every subclass and instance. Both show methods skip when ads are
 * disabled or when the interval since lastAdTime has not passed. Otherwise they stamp the time,
 * try an interstitial, then load banners. An interstitial records the caller's class name, and the
 * EventBus close event calls onAdClosed only on a subscriber whose class name matches.
 * Subscription lasts from onCreate to onDestroy.
 */
package quick.application.template.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quick.application.template.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {

    /**
     * 等待广告关闭回调的类名
     */
    public static String pendingAdClassName = null;

    public static boolean adEnabled = true;

    /**
     * 两次广告间隔时间(毫秒)
     */
    public static long adIntervalMillis = 60 * 60 * 1000L;

    public static long lastBannerTime = 0;

    /**
     * 上次显示广告的时间
     */
    public static long lastAdTime = 0;

    /**
     * 标记：广告对话框是否正在显示
     */
    protected boolean dialogShowing = false;

    /**
     * 显示插屏广告，并在两个容器中加载横幅广告
     * 广告被禁用或距上次广告不足间隔时间时不显示
     *
     * @param viewGroupA 第一个横幅广告容器
     * @param viewGroupB 第二个横幅广告容器
     */
    protected void showBannerAds(ViewGroup viewGroupA, ViewGroup viewGroupB) {
        if (AdConfig.adDisabled) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Example with the one-hour default: a last ad at 1,000,000 ms and a call at 4,000,000 ms
        // give 3,000,000 < 3,600,000, so nothing is shown. Because lastAdTime starts at 0, the
        // first call in a process passes.
        if (currentTime - lastAdTime >= adIntervalMillis) {
            // The time is stamped before showing, so it counts even when adMode makes the
            // interstitial or banner skip itself.
            lastAdTime = currentTime;

            // 显示插屏广告
            showInterstitialAd();

            // 在两个容器内加载横幅广告
            if (AdConfig.adMode != 0) {
                // The second container is filled only when adMode is nonzero; the first is always
                // filled.
                loadBannerAd(viewGroupB);
            }
            loadBannerAd(viewGroupA);
        }
    }

    /**
     * 根据时间间隔判断是否展示广告，并加载单个横幅广告
     *
     * @param viewGroup 广告显示的容器
     */
    protected void showBannerAdIfDue(ViewGroup viewGroup) {
        if (AdConfig.adDisabled) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAdTime >= adIntervalMillis) {
            lastAdTime = currentTime;

            // 显示插屏广告
            showInterstitialAd();

            // 在指定容器内加载横幅广告
            loadBannerAd(viewGroup);
        }
    }

    /**
     * 加载横幅广告
     *
     * @param viewGroup 广告显示的容器
     */
    private void loadBannerAd(ViewGroup viewGroup) {
        // 广告已就绪且广告模式为 5 时不加载横幅广告
        if (AdConfig.isAdReady() && AdConfig.adMode == 5) {
            return;
        }
        // The manager comes from getInstance, so it is attached to this activity before each load.
        AdManager adManager = AdManager.getInstance();
        adManager.attach(this);
        adManager.loadBanner(viewGroup);
    }

    /**
     * 显示插屏广告
     */
    private void showInterstitialAd() {
        // 广告模式为 0，或广告已就绪且广告模式为 4 时跳过
        if (AdConfig.adMode == 0 || (AdConfig.isAdReady() && AdConfig.adMode == 4)) {
            return;
        }
        // Set only when an interstitial is actually requested; an AdDialogClosedEvent clears it.
        dialogShowing = true;
        // 记录等待广告关闭回调的类名
        pendingAdClassName = getClass().getName();
        AdManager adManager = AdManager.getInstance();
        adManager.attach(this);
        adManager.loadInterstitial();
    }

    /**
     * 广告关闭时的回调方法
     * 子类可以重写此方法来处理广告关闭后的逻辑
     */
    protected void onAdClosed() {
        // 默认实现为空
    }

    /**
     * 显示 Toast 消息
     *
     * @param message 要显示的消息
     */
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 监听广告关闭事件
     * 若 pendingAdClassName 匹配当前类，则清空并调用 onAdClosed 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdClosedEvent event) {
        // The event reaches every registered subscriber, so comparing class names makes onAdClosed
        // run only in the screen that asked for the ad.
        if (getClass().getName().equals(AdActivity.pendingAdClassName)) {
            pendingAdClassName = null;
            onAdClosed();
        }
    }

    /**
     * 监听广告对话框关闭事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogClosedEvent event) {
        if (dialogShowing) {
            dialogShowing = false;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate enables the two @Subscribe handlers; onDestroy
        // unregisters so the bus drops this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
