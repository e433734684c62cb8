/*
 * Robolectric tests of the jokes tab: the home list with its share buttons, the two buttons that
 * open FunnyActivity lists and the button that opens AskActivity. Sharing is checked through the
 * chooser intent the app starts, as App.share builds it, with the send intent wrapped inside.
 */
package quick.application.template.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quick.application.template.MainActivity;
import quick.application.template.Views;
import quick.application.template.adapter.FunnyAdapter;
import quick.application.template.ui.second.AskActivity;
import quick.application.template.ui.second.FunnyActivity;
import weltavik.happy.star.R;

@RunWith(RobolectricTestRunner.class)
public class FunnyTest {

    @After
    public void close() {
        Views.closeAll();
    }

    /**
     * Takes the next started intent, which must be a chooser, and returns the text of the send
     * intent it wraps.
     */
    private static String sharedText() {
        Intent chooser = Views.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static RecyclerView loadedList(View root, int count) {
        RecyclerView rv = root.findViewById(R.id.rv);
        // Waits until the adapter holds the expected count and a row is laid out, since loading
        // may finish after launch.
        Views.waitFor(() -> rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        return rv;
    }

    @Test
    public void homeListsThirtyJokesAndSharesARow() {
        MainActivity activity = Views.launch(MainActivity.class, null);
        RecyclerView rv = loadedList(activity.getWindow().getDecorView(), 30);
        FunnyAdapter adapter = (FunnyAdapter) rv.getAdapter();
        // The home list is expected to run from 笑話2 to 笑话31, thirty entries.
        assertEquals("笑话2", adapter.getItem(0).getTitle());
        assertEquals("笑话31", adapter.getItem(29).getTitle());
        View row = rv.getChildAt(1);
        // Row 1 shows its title inside 《》 brackets.
        assertEquals("《笑话3》", Views.text(row, "《笑话3》").getText().toString());

        // Sharing row 1 is expected to send that joke's content, 这是第3个笑话。
        row.findViewById(R.id.share).performClick();
        Views.idle(0);

        assertEquals("这是第3个笑话。", sharedText());
    }

    @Test
    public void videoAndImageOpenTheirJokeLists() {
        MainActivity activity = Views.launch(MainActivity.class, null);
        int[] buttons = {R.id.qib_video, R.id.qib_image};
        String[] titles = {"开心笑话", "有趣段子"};
        // qib_video is expected to open type 1 with 50 jokes from 笑话150; qib_image opens type 0
        // with 49 jokes from 笑话101.
        int[] sizes = {50, 49};
        String[] firsts = {"笑话150", "笑话101"};
        for (int i = 0; i < 2; i++) {
            activity.findViewById(buttons[i]).performClick();
            Views.idle(0);
            Intent started = Views.nextStarted();
            assertEquals(FunnyActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(1 - i, started.getIntExtra("type", -1));

            FunnyActivity list = Views.launch(FunnyActivity.class, started);
            Views.idle(600);
            View root = list.getWindow().getDecorView();
            RecyclerView rv = loadedList(root, sizes[i]);
            assertEquals(titles[i], Views.title(root));
            ImageView back = root.findViewById(R.id.qmui_topbar_item_left_back);
            // Checks the back arrow tint that the skin registration in BaseActivity provides.
            assertEquals(Color.parseColor("#353C46"), back.getImageTintList().getDefaultColor());
            assertEquals(firsts[i], ((FunnyAdapter) rv.getAdapter()).getItem(0).getTitle());

            // In these lists a tap on a row shares it at once, unlike the share button on the home
            // list.
            rv.getChildAt(0).performClick();
            // For example 笑话150 is expected to share 这是第150个笑话。
            assertEquals("这是第" + firsts[i].substring(2) + "个笑话。", sharedText());
        }
    }

    @Test
    public void audioOpensTheQuiz() {
        MainActivity activity = Views.launch(MainActivity.class, null);
        activity.findViewById(R.id.qib_audio).performClick();
        Views.idle(0);

        Intent started = Views.nextStarted();
        assertEquals(AskActivity.class.getName(), started.getComponent().getClassName());
        // The quiz screen is expected to open with type 0.
        assertEquals(0, started.getIntExtra("type", -1));
    }
}
