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
    public void literalIdsInTheBindingsNameTheMendedViews() {
        int[] literals = {2131230938, 2131231126, 2131231127, 2131231136, 2131231189, 2131231131, 2131231140,
                2131231129, 2131231190, 2131230807, 2131231132, 2131231133, 2131427360, 2131427361};
        int[] names = {R.id.fl_feed, R.id.qib1, R.id.qib2, R.id.qib_start, R.id.rv, R.id.qib_image, R.id.qib_video,
                R.id.qib_audio, R.id.rv1, R.id.banner, R.id.qib_more, R.id.qib_more2,
                R.layout.activity_guess_brains, R.layout.activity_image};
        for (int i = 0; i < names.length; i++) {
            assertEquals(literals[i], names[i]);
        }
    }

    @Test
    public void theirScreensRunOnTheProgramsClasses() {
        Intent grid = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("type", 3);
        ImageActivity images = Views.launch(ImageActivity.class, grid);
        Views.idle(600);
        assertEquals("动漫", Views.title(images.getWindow().getDecorView()));
        assertEquals(100, ((RecyclerView) images.findViewById(R.id.rv1)).getAdapter().getItemCount());

        Intent level = new Intent(RuntimeEnvironment.getApplication(), GuessBrainsActivity.class).putExtra("type", 2);
        GuessBrainsActivity game = Views.launch(GuessBrainsActivity.class, level);
        Views.idle(0);
        assertEquals("脑筋急转弯 第 1 关", ((TextView) game.findViewById(R.id.tv_level)).getText().toString());
        assertEquals("谜题500？", ((TextView) game.findViewById(R.id.question)).getText().toString());
    }
}
