/*
 * Turns riddles into multiple-choice questions, drawing the wrong options from the answers of the
 * other riddles in the same list.
 */
package quick.application.template.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import quick.application.template.model.DataModel;
import quick.application.template.model.GuessAddModel;
import quick.application.template.model.GuessModel;

public class Util {

    private static final Random RANDOM = new Random();

    /**
     * One GuessModel per riddle, with n options: its own answer at a random pos and n - 1 answers
     * of other riddles.
     */
    public static List<GuessModel> getBrains(List<DataModel> list, int n) {
        List<GuessModel> models = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // A fresh copy per riddle, so removing and shuffling never change the caller's list.
            List<DataModel> others = new ArrayList<>(list);
            DataModel riddle = others.remove(i);
            Collections.shuffle(others, RANDOM);
            List<String> options = new ArrayList<>();
            // Needs list.size() >= n, else subList throws; two riddles with equal answers can give
            // the same text twice.
            for (DataModel other : others.subList(0, n - 1)) {
                options.add(other.getContent());
            }
            // pos runs from 0 to n - 1, and inserting there shifts later options right; with n = 3
            // and pos 1 the answer becomes the middle option.
            int pos = RANDOM.nextInt(n);
            options.add(pos, riddle.getContent());
            models.add(new GuessModel(riddle.getTitle(), riddle.getContent(), new GuessAddModel(options, pos)));
        }
        return models;
    }
}
