/*
 * Robolectric tests of the riddle feature: the level picker on the second tab and the
 * GuessBrainsActivity game screen. They check that the picker swaps its icons and sends the picked
 * type on start, that a right answer moves on and a wrong one toasts, and that the previous, next
 * and answer buttons behave at the ends of a level. Each check goes through ids, texts, toasts and
 * dialogs the screens show.
 */
package quick.application.template.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUITabView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import quick.application.template.MainActivity;
import quick.application.template.Views;
import quick.application.template.ui.second.GuessBrainsActivity;
import weltavik.happy.star.R;

@RunWith(RobolectricTestRunner.class)
public class BrainsTest {

    @After
    public void close() {
        Views.closeAll();
    }

    private static int icon(View root, int id) {
        // Robolectric's shadow reports which drawable resource the ImageView was set from, so
        // icons compare as resource ids.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void levelPickSwapsIconsAndStartOpensThatLevel() {
        MainActivity activity = Views.launch(MainActivity.class, null);
        Views.tap(Views.all(activity.findViewById(R.id.tabs), QMUITabView.class).get(1));
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1").getView();

        // Picking qib2 marks it selected and qib1 plain; picking qib1 reverses both.
        page.findViewById(R.id.qib2).performClick();
        assertEquals(R.mipmap.brain_easy_nor, icon(page, R.id.qib1));
        assertEquals(R.mipmap.brain_hard_sel, icon(page, R.id.qib2));
        // A second of looper time lets posted work finish before the next click.
        Views.idle(1000);
        page.findViewById(R.id.qib1).performClick();
        assertEquals(R.mipmap.brain_easy_sel, icon(page, R.id.qib1));
        assertEquals(R.mipmap.brain_hard_nor, icon(page, R.id.qib2));
        Views.idle(1000);
        page.findViewById(R.id.qib2).performClick();
        Views.idle(1000);

        // With qib2 picked last, start is expected to open GuessBrainsActivity with type 2.
        page.findViewById(R.id.qib_start).performClick();
        Views.idle(0);

        Intent started = Views.nextStarted();
        assertEquals(GuessBrainsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("type", -1));
    }

    private static GuessBrainsActivity game(int type, int pos) {
        // The tests expect type 1 with pos 0 to show level 1 and riddle 250, and type 2 with pos
        // 249 to show riddle 749.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuessBrainsActivity.class)
                .putExtra("type", type).putExtra("pos", pos);
        GuessBrainsActivity activity = Views.launch(GuessBrainsActivity.class, intent);
        // Waits for exactly three option rows, the number of options each riddle is expected to
        // have.
        Views.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv)).getChildCount() == 3);
        return activity;
    }

    private static String text(GuessBrainsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rightOptionMovesOnAndWrongOneToasts() {
        GuessBrainsActivity activity = game(1, 0);
        assertEquals("脑筋急转弯 第 1 关", text(activity, R.id.tv_level));
        assertEquals("谜题250？", text(activity, R.id.question));
        RecyclerView rv = activity.findViewById(R.id.rv);
        View right = null;
        View wrong = null;
        for (int i = 0; i < 3; i++) {
            TextView option = (TextView) rv.getChildAt(i);
            String text = option.getText().toString();
            // Each row must begin with its letter and a dot, from "A." to "C.", before the option
            // text.
            assertEquals("ABC".charAt(i) + ".", text.substring(0, 2));
            // The right option is the one whose text after the prefix is the shown riddle's
            // answer.
            if (text.substring(2).equals("答案250")) {
                right = option;
            } else {
                wrong = option;
            }
        }

        wrong.performClick();
        // A wrong pick only toasts; the level stays at 1 until the right pick.
        assertEquals("选错了", ShadowToast.getTextOfLatestToast());

        right.performClick();
        Views.idle(0);
        assertNotNull(Views.text(Views.dialog(), "恭喜你，答对了！！！"));
        // Views.text ignores zero-width spaces, so the button is found by its plain title.
        Views.text(Views.dialog(), "确定").performClick();
        Views.idle(0);
        // Confirming the success dialog moves to the next level and riddle.
        assertEquals("脑筋急转弯 第 2 关", text(activity, R.id.tv_level));
        assertEquals("谜题251？", text(activity, R.id.question));
    }

    @Test
    public void previousAndNextStopAtTheEndsAndAnswerShows() {
        GuessBrainsActivity first = game(1, 0);
        // At the first riddle, previous toasts instead of moving.
        first.findViewById(R.id.tv_previous).performClick();
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.tv_answer).performClick();
        Views.idle(0);
        // The answer button shows the current riddle's answer in a dialog.
        assertNotNull(Views.text(Views.dialog(), "答案250"));

        GuessBrainsActivity last = game(2, 249);
        assertEquals("谜题749？", text(last, R.id.question));
        // pos 249 of type 2 is expected to be the last riddle, so next only toasts.
        last.findViewById(R.id.tv_next).performClick();
        assertEquals("已经是最后一个了", ShadowToast.getTextOfLatestToast());
    }
}
