/*
 * Runs Util.getBrains over five riddles with three options each for twenty rounds, since the
 * options may vary between calls: every model keeps its riddle's title and answer, gets three
 * distinct options, and has pos pointing at the true answer.
 */
package quick.application.template.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import quick.application.template.model.DataModel;
import quick.application.template.model.GuessModel;

public class UtilTest {

    @Test
    public void eachRiddleGetsItsAnswerAmongOtherRiddlesAnswers() {
        List<DataModel> riddles = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            riddles.add(new DataModel("q" + i, "a" + i, null, null));
        }
        for (int round = 0; round < 20; round++) {
            List<GuessModel> models = Util.getBrains(riddles, 3);
            assertEquals(5, models.size());
            for (int i = 0; i < 5; i++) {
                GuessModel model = models.get(i);
                assertEquals("q" + i, model.title);
                assertEquals("a" + i, model.answer);
                List<String> options = model.mAddGuessModel.options;
                assertEquals(3, options.size());
                // A set of size 3 proves that no option repeats.
                assertEquals(3, new HashSet<>(options).size());
                assertEquals("a" + i, options.get(model.mAddGuessModel.pos));
            }
        }
    }
}
