/*
 * Shows four fragment pages behind a bottom tab bar and triggers ads once the screen is built.
 * initView runs a fixed sequence: a fade transition, building the four tabs, attaching the pager
 * to a fixed fragment list, then ad setup. Tab i and page i correspond only because both are added
 * in the same order. Swiping is turned off, so pages change only from the tabs. Ad timing and
 * display come from the inherited AdActivity methods.
 */
package quick.application.template;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import weltavik.happy.star.R;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quick.application.template.ad.AdActivity;
import quick.application.template.ad.AdConfig;
import quick.application.template.ad.AdManager;
import quick.application.template.base.BaseFragment;
import quick.application.template.mine.MineFragment;
import quick.application.template.ui.BrainsFragment;
import quick.application.template.ui.FunnyFragment;
import quick.application.template.ui.WallpaperFrame;

public class MainActivity extends AdActivity {

    /**
     * Container handed to showBannerAdIfDue for the banner ad; the view binding injects it along
     * with pager and tabs.
     */
    @BindView(R.id.bannerView)      FrameLayout bannerView;

    @BindView(R.id.pager)    QMUIViewPager pager;
    @BindView(R.id.tabs)     QMUITabSegment tabs;

    /**
     * Page fragments in tab order; the same list object is handed to the pager adapter, which
     * serves these instances by position.
     */
    private ArrayList<BaseFragment> fragments;

    private void initPager() {

        fragments = new ArrayList<>();

        fragments.add(new FunnyFragment());    fragments.add(new BrainsFragment());
        fragments.add(new WallpaperFrame());    fragments.add(new MineFragment());

        pager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, a tab tap is the only way to change page.
        pager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabs instead of generating them from adapter
        // titles, which this adapter does not supply.
        tabs.setupWithViewPager(pager, false);
    }

    private void initTabs() {

        // One builder is reused for all four tabs. Typeface, scale and text size set here carry
        // into every tab, while drawables and text are replaced before each build.
        QMUITabBuilder builder = tabs.tabBuilder();

        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0f);
        // Normal and selected sizes are equal, so a label keeps its size when its tab is selected.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 12), QMUIDisplayHelper.sp2px(this, 12));
        builder.setDynamicChangeIconColor(false);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab one = builder.build(this);


        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("游戏");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab two = builder.build(this);


        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("壁纸");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab three = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab four = builder.build(this);


        tabs.addTab(one);        tabs.addTab(two);
        tabs.addTab(three);      tabs.addTab(four);
        // Refreshes the segment so the four added tabs are laid out.
        tabs.notifyDataChanged();
    }


    /**
     * Returns the prebuilt fragments by index rather than creating new ones, so the page count is
     * the list size (four).
     */
    private class FragmentPageAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentPageAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void initAd() {
        // A global disable skips both the mode 2 setup and the banner.
        if (AdConfig.adDisabled) {
            return;
        }

        // In mode 2 the ad manager is bound to this activity up front, and its dialog is made
        // non-cancelable.
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.attach(this);
            adManager.setDialogCancelable(false);
        }

        // Shows anything only if the interval kept in AdActivity has elapsed; lastAdTime starts at
        // 0, so the first launch passes.
        showBannerAdIfDue(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
    @Override
    protected void initView() {

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // Tabs are added before the pager is attached, so setupWithViewPager links the existing
        // tabs to pages.
        initTabs();
        initPager();

        initAd();
    }


    private Map<String, String> params = new HashMap<>();
}
