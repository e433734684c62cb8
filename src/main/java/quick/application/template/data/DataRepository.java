package quick.application.template.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import quick.application.template.App;
import quick.application.template.model.DataModel;

/**
 * Reads the app's data from assets, one entry a line.
 */
public class DataRepository {

    /** Jokes, one "title TAB content" a line. */
    public static List<DataModel> getFunnyList() {
        return readTexts("funny.txt");
    }

    /** Riddles, one "riddle TAB answer" a line: the answer is the content. */
    public static List<DataModel> getBrainList() {
        return readTexts("brains.txt");
    }

    /** One category's images, from "category TAB URL" lines; the URL stands for img, path and content. */
    public static List<DataModel> getImageList(String category) {
        List<DataModel> list = new ArrayList<>();
        for (String[] entry : read("images.txt")) {
            if (entry[0].equals(category)) {
                list.add(new DataModel(null, entry[1], entry[1], entry[1]));
            }
        }
        return list;
    }

    private static List<DataModel> readTexts(String asset) {
        List<DataModel> list = new ArrayList<>();
        for (String[] entry : read(asset)) {
            list.add(new DataModel(entry[0], entry[1], null, null));
        }
        return list;
    }

    private static List<String[]> read(String asset) {
        List<String[]> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.getInstance().getAssets().open(asset), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line.split("\t", 2));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lines;
    }
}
