/*
 * Exercises AskActivity's type 0 quiz under Robolectric: scoring a pick, locking an answered
 * question, moving between questions, hiding an empty fourth option, the tip dialog and the skip
 * past an ad. Tests find the shown question by matching tvQuestion's text against
 * Question.getData, and each launch sets AdActivity.lastAdTime first.
 */
package quick.application.template.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quick.application.template.Views;
import quick.application.template.ad.AdActivity;
import quick.application.template.model.Question;
import weltavik.happy.star.R;

@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {

    private AskActivity activity;

    @Before
    public void open() {
        // Uses the current time as the last ad time; closingItsAdMovesOnToTheNextQuestion
        // relaunches with 0 instead.
        open(System.currentTimeMillis());
    }

    private void open(long lastAdTime) {
        AdActivity.lastAdTime = lastAdTime;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskActivity.class).putExtra("type", 0);
        activity = Views.launch(AskActivity.class, intent);
    }

    @After
    public void close() {
        Views.closeAll();
    }

    /** The shown question, found in its set by its text. */
    private Question shown() {
        for (Question question : Question.getData()) {
            // Question text is HTML, so it is rendered through Html.fromHtml before it is compared
            // with the plain text the view shows; if two questions share a text, the first one
            // wins.
            if (Html.fromHtml(question.Question).toString().equals(activity.tvQuestion.getText().toString())) {
                return question;
            }
        }
        throw new AssertionError("unknown question " + activity.tvQuestion.getText());
    }

    private QMUIAlphaTextView option(String letter) {
        // The letter's place in "ABCD" indexes the four option views; any other letter gives -1
        // and an index exception.
        return new QMUIAlphaTextView[]{activity.optionA, activity.optionB, activity.optionC, activity.optionD}
                ["ABCD".indexOf(letter)];
    }

    private String wrongLetter(Question question) {
        // Any letter but the answer is wrong: B when the answer is A, otherwise A.
        return question.AnswerTrue.equals("A") ? "B" : "A";
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Views.idle(0);
    }

    @Test
    public void picksAreCountedOnceAndLockTheQuestion() {
        Question first = shown();
        assertEquals("A : " + first.An1, activity.optionA.getText().toString());
        option(wrongLetter(first)).performClick();
        assertEquals("1", activity.update_wrong.getText().toString());
        assertEquals("0", activity.update_right.getText().toString());
        assertFalse(activity.optionA.isEnabled());
        // Backgrounds are checked by the resource they were made from: ask_item_double_sel for the
        // right answer and ask_item_double_nor for the wrong pick.
        assertEquals(R.mipmap.ask_item_double_sel, shadowOf(option(first.AnswerTrue).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.ask_item_double_nor, shadowOf(option(wrongLetter(first)).getBackground()).getCreatedFromResId());

        click(R.id.tvNext);
        Question second = shown();
        assertNotEquals(first.ID, second.ID);
        assertTrue(activity.optionA.isEnabled());
        option(second.AnswerTrue).performClick();
        assertEquals("1", activity.update_right.getText().toString());

        // Going back finds the first question still locked and both counts at 1, so a revisit
        // scores nothing again.
        click(R.id.tvPre);
        assertEquals(first.ID, shown().ID);
        assertFalse(activity.optionB.isEnabled());
        assertEquals("1", activity.update_wrong.getText().toString());
        assertEquals("1", activity.update_right.getText().toString());
    }

    @Test
    public void optionDHidesWhenItIsEmpty() {
        for (int i = 0; i < 3; i++) {
            Question question = shown();
            assertEquals(question.An4.isEmpty() ? View.GONE : View.VISIBLE, activity.optionD.getVisibility());
            click(R.id.tvNext);
        }
    }

    @Test
    public void previousAndNextStopAtTheEnds() {
        click(R.id.tvPre);
        assertNotNull(Views.text(Views.dialog(), "已经是第一题了"));
        Views.idle(2000);

        // Two taps reach the third question and the third tap brings the last-question message, so
        // the quiz is expected to hold three questions.
        click(R.id.tvNext);
        click(R.id.tvNext);
        click(R.id.tvNext);
        assertNotNull(Views.text(Views.dialog(), "已经是最后一题了"));
    }

    @Test
    public void tipShowsTheAnswerAndItsChoicesRedrawOrClose() {
        Question question = shown();
        option(wrongLetter(question)).performClick();

        click(R.id.qib_tip);
        // The tip names the correct letter; 继续 keeps the same question open, and 退出 finishes the
        // activity.
        assertNotNull(Views.text(Views.dialog(), "正确答案：" + question.AnswerTrue));
        Views.text(Views.dialog(), "继续").performClick();
        Views.idle(0);
        assertFalse(activity.isFinishing());
        assertEquals(question.ID, shown().ID);

        click(R.id.qib_tip);
        Views.text(Views.dialog(), "退出").performClick();
        Views.idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingItsAdMovesOnToTheNextQuestion() {
        Views.closeAll();
        // With 0 the launch is expected to pass an ad, whose close events AdManager posts from the
        // main looper, and land one question on. The first tvPre then goes back with no dialog,
        // and the second brings the first-question message.
        open(0);
        Question afterAd = shown();

        click(R.id.tvPre);
        assertNull(Views.dialog());
        assertNotEquals(afterAd.ID, shown().ID);

        click(R.id.tvPre);
        assertNotNull(Views.text(Views.dialog(), "已经是第一题了"));
    }
}
