/*
 * Launches two screens of the weltavik.happy.star.ui package, borrowing the Views helpers from the
 * quick.application.template tests. ImageActivity with type 3 must show the 动漫 title and 100
 * images in rv1. GuessBrainsActivity with type 2 must open at level 1 showing the riddle 谜题500？.
 */
package weltavik.happy.star.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quick.application.template.Views;
import weltavik.happy.star.R;
import weltavik.happy.star.ui.second.GuessBrainsActivity;
import weltavik.happy.star.ui.second.ImageActivity;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionsTest {

    @After
    public void close() {
        Views.closeAll();
    }

    @Test
    public void theirScreensRunOnTheProgramsClasses() {
        // Type 3 is the category WallpaperTest's grid test also expects to hold 100 images titled
        // 动漫.
        Intent grid = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("type", 3);
        ImageActivity images = Views.launch(ImageActivity.class, grid);
        Views.idle(600);
        assertEquals("动漫", Views.title(images.getWindow().getDecorView()));
        assertEquals(100, ((RecyclerView) images.findViewById(R.id.rv1)).getAdapter().getItemCount());

        // Type 2 must start at level 1, and the riddle it shows is read as rendered text after one
        // idle.
        Intent level = new Intent(RuntimeEnvironment.getApplication(), GuessBrainsActivity.class).putExtra("type", 2);
        GuessBrainsActivity game = Views.launch(GuessBrainsActivity.class, level);
        Views.idle(0);
        assertEquals("脑筋急转弯 第 1 关", ((TextView) game.findViewById(R.id.tv_level)).getText().toString());
        assertEquals("谜题500？", ((TextView) game.findViewById(R.id.question)).getText().toString());
    }
}
