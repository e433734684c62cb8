/*
 * Launch run that asserts nothing beyond startup: it takes the launch intent from the package
 * manager, starts that activity under Robolectric, waits until the first RecyclerView in the
 * window has rows, then prints the activity class, every tab title and the text of every shown,
 * non-empty TextView.
 */
package quick.application.template;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, under Robolectric, and prints what its first screen shows.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the launcher entry, so the run follows whichever activity is
        // declared there.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the views are laid out.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View root = activity.getWindow().getDecorView();
        // get(0) throws if the first screen holds no RecyclerView; waitFor gives loading up to
        // about 10 s.
        RecyclerView list = Views.all(root, RecyclerView.class).get(0);
        Views.waitFor(() -> list.getChildCount() > 0);

        System.out.println("== " + launcher.getName());
        for (QMUITabSegment tabs : Views.all(root, QMUITabSegment.class)) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println("[tab] " + tabs.getTab(i).getText());
            }
        }
        for (TextView text : Views.all(root, TextView.class)) {
            if (text.isShown() && text.getText().length() > 0) {
                System.out.println(text.getText());
            }
        }
    }
}
