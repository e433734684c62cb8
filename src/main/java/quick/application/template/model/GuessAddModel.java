package quick.application.template.model;

import java.util.List;

/**
 * The options of one riddle; pos is the index of the right one.
 */
public class GuessAddModel {

    public List<String> options;
    public int pos;

    public GuessAddModel(List<String> options, int pos) {
        this.options = options;
        this.pos = pos;
    }
}
