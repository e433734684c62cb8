/*
 * Drives the wallpaper tab of MainActivity under Robolectric and checks five things: the banner
 * and two image rows, the storage prompt a tap raises without permission, the preview a tap opens
 * with permission, the grids the more buttons start, and the grid screen's layout. wallpaperPage
 * launches the activity, stores it in the field and returns the page's view. Started screens are
 * read back one intent at a time through Views.nextStarted, and close ends every launched screen
 * after each test.
 */
package quick.application.template.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cc.shinichi.library.ImagePreview;
import quick.application.template.MainActivity;
import quick.application.template.Views;
import quick.application.template.ui.second.ImageActivity;
import weltavik.happy.star.R;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * Set only by wallpaperPage, so tests may read it only after calling that method.
     */
    private MainActivity activity;

    @After
    public void close() {
        Views.closeAll();
    }

    private View wallpaperPage() {
        activity = Views.launch(MainActivity.class, null);
        // Index 2 is the third tab, the one whose page the tag below fetches.
        Views.tap(Views.all(activity.findViewById(R.id.tabs), QMUITabView.class).get(2));
        Views.idle(600);
        // androidx's FragmentPagerAdapter tags its fragments "android:switcher:<pager
        // id>:<position>", so this finds the page at position 2.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":2").getView();
    }

    /**
     * Call this before launching, so the page's taps find the permission already granted.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * ImagePreview.start puts the URL in the "image" extra of a PreviewActivity intent, and this
     * checks both.
     */
    private static void assertPreviewOf(String url) {
        Intent preview = Views.nextStarted();
        assertEquals(ImagePreview.PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(url, preview.getStringExtra("image"));
    }

    @Test
    public void bannerAndTwoRowsOfImages() {
        View page = wallpaperPage();
        // getRealCount counts the banner's items without any extra positions a looping banner may
        // add.
        assertEquals(10, ((BannerAdapter<?, ?>) ((Banner<?, ?>) page.findViewById(R.id.banner)).getAdapter()).getRealCount());
        assertEquals(25, ((RecyclerView) page.findViewById(R.id.rv1)).getAdapter().getItemCount());
        assertEquals(25, ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void tapWithoutPermissionAsksForItAndYesRequestsIt() {
        View page = wallpaperPage();
        ((RecyclerView) page.findViewById(R.id.rv1)).getChildAt(0).performClick();
        Views.idle(0);

        Views.text(Views.dialog(), "是").performClick();

        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The permission request must be the only started intent; the null that follows proves no
        // preview opened as well.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Views.nextStarted().getAction());
        assertEquals(null, Views.nextStarted());
    }

    /**
     * Refuses the prompt on the first rv1 image, then taps qib_more and expects exactly one start:
     * the given grid class with type 1.
     */
    private static void refuseATapThenMore(View page, Class<?> grid) {
        ((RecyclerView) page.findViewById(R.id.rv1)).getChildAt(0).performClick();
        Views.idle(0);
        Views.text(Views.dialog(), "否").performClick();
        page.findViewById(R.id.qib_more).performClick();
        Views.idle(0);

        Intent started = Views.nextStarted();
        assertEquals(grid.getName(), started.getComponent().getClassName());
        // A default of -1 makes a missing extra fail rather than read as 0.
        assertEquals(1, started.getIntExtra("type", -1));
        assertEquals(null, Views.nextStarted());
    }

    @Test
    public void refusedTapThenMoreOpensTheGridInBothVersions() {
        refuseATapThenMore(wallpaperPage(), ImageActivity.class);

        // commitNow attaches the weltavik.happy.star.ui WallpaperFrame over the content view at
        // once, so its view exists after the wait.
        weltavik.happy.star.ui.WallpaperFrame other = new weltavik.happy.star.ui.WallpaperFrame();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, other).commitNow();
        Views.idle(600);
        refuseATapThenMore(other.requireView(), weltavik.happy.star.ui.second.ImageActivity.class);
    }

    @Test
    public void tapWithPermissionPreviewsThatImage() {
        grantStorage();
        View page = wallpaperPage();
        ((RecyclerView) page.findViewById(R.id.rv)).getChildAt(1).performClick();
        Views.idle(0);

        assertPreviewOf("https://img.invalid/sky11.jpg");
    }

    @Test
    public void moreButtonsOpenTheirGrids() {
        View page = wallpaperPage();
        int[] buttons = {R.id.qib_more, R.id.qib_more2};
        for (int i = 0; i < 2; i++) {
            page.findViewById(buttons[i]).performClick();
            Views.idle(0);
            Intent started = Views.nextStarted();
            assertEquals(ImageActivity.class.getName(), started.getComponent().getClassName());
            // Button i opens type i + 1: qib_more gives type 1 and qib_more2 gives type 2.
            assertEquals(i + 1, started.getIntExtra("type", -1));
            Views.idle(1000);
        }
    }

    /**
     * Launches this package's ImageActivity for one type, checks the title shown on its decor view
     * and returns the rv1 grid.
     */
    private static RecyclerView grid(int type, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("type", type);
        ImageActivity screen = Views.launch(ImageActivity.class, intent);
        Views.idle(600);
        assertEquals(title, Views.title(screen.getWindow().getDecorView()));
        return screen.findViewById(R.id.rv1);
    }

    @Test
    public void gridsListTheirCategoryInThreeEvenColumns() {
        grantStorage();
        RecyclerView planets = grid(1, "更多");
        assertEquals(90, planets.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) planets.getLayoutManager()).getSpanCount());
        int width = planets.getChildAt(0).getWidth();
        for (int i = 0; i < 3; i++) {
            View cell = planets.getChildAt(i);
            // A 1 px tolerance absorbs rounding when the row width is split in three.
            assertEquals(width, cell.getWidth(), 1);
            // Only rows after the first get a top gap; the fourth cell, the first of row two, gets
            // 11 dp.
            assertEquals(0, planets.getLayoutManager().getTopDecorationHeight(cell));
        }
        assertEquals(QMUIDisplayHelper.dp2px(planets.getContext(), 11),
                planets.getLayoutManager().getTopDecorationHeight(planets.getChildAt(3)));

        // Storage was granted at the start, so clicking position 2 goes straight to the
        // anime152.jpg preview with no prompt.
        RecyclerView anime = grid(3, "动漫");
        assertEquals(100, anime.getAdapter().getItemCount());
        anime.getChildAt(2).performClick();
        assertPreviewOf("https://img.invalid/anime152.jpg");
    }
}
