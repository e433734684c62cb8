package quick.application.template;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.Activity;
import android.content.Intent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import quick.application.template.ad.AdActivity;

/** View-tree lookups and waiting for the main looper, shared by the tests. */
public final class Views {

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Creates and shows the activity; closeAll destroys it again. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        idle(0);
        return controller.get();
    }

    /**
     * Destroys what launch opened, so that no screen of an earlier test stays subscribed to the
     * ad events, and clears a pending ad.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            controller.pause().stop().destroy();
        }
        OPEN.clear();
        AdActivity.pendingAdClassName = null;
    }

    /** The next activity intent that the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(all(group.getChildAt(i), type));
            }
        }
        return found;
    }

    /** The shown TextView whose text is the given one (QMUI titles may end in a zero-width space), or null. */
    public static TextView text(View root, String text) {
        for (TextView view : all(root, TextView.class)) {
            if (view.isShown() && text.equals(view.getText().toString().replace("\u200B", ""))) {
                return view;
            }
        }
        return null;
    }

    /** The title of the screen's QMUI top bar. */
    public static String title(View root) {
        return all(root, com.qmuiteam.qmui.qqface.QMUIQQFaceView.class).get(0).getText().toString();
    }

    /** A finger's tap on the middle of the view, for views that read touches rather than clicks. */
    public static void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    /** The window of the latest dialog still showing, or null. */
    public static View dialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds; work on other threads gets up to 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(10);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    private Views() {
    }
}
