/*
 * Robolectric test of the main screen's bottom tab bar: it checks that there are four tabs with
 * the expected titles, and that tapping each one moves the pager to that index and shows the
 * matching fragment. Views.closeAll after each test destroys the launched activity.
 */
package quick.application.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quick.application.template.mine.MineFragment;
import quick.application.template.ui.BrainsFragment;
import quick.application.template.ui.FunnyFragment;
import quick.application.template.ui.WallpaperFrame;
import weltavik.happy.star.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void close() {
        Views.closeAll();
    }

    @Test
    public void fourTabsEachShowTheirPage() {
        MainActivity activity = Views.launch(MainActivity.class, null);
        QMUITabSegment tabs = activity.findViewById(R.id.tabs);
        QMUIViewPager pager = activity.findViewById(R.id.pager);
        String[] titles = {"首页", "游戏", "壁纸", "我的"};
        Class<?>[] pages = {FunnyFragment.class, BrainsFragment.class, WallpaperFrame.class, MineFragment.class};
        // Tab views are taken from the view tree so they can receive real touch events through
        // Views.tap.
        List<QMUITabView> tabViews = Views.all(tabs, QMUITabView.class);
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, tabViews.size());

        // Runs from the last tab down, so index 0 is checked after the pager has been on the other
        // pages.
        for (int i = 3; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            Views.tap(tabViews.get(i));
            // Half a second of main-looper time lets the page switch finish before the checks.
            Views.idle(500);
            assertEquals(i, pager.getCurrentItem());
            Fragment page = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
            assertEquals(pages[i], page.getClass());
            assertTrue(page.getView().isShown());
        }
    }
}
