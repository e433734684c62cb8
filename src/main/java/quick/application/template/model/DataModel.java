package quick.application.template.model;

/**
 * One entry of the app's data: a joke or riddle (title and content) or an image (img, path and
 * content all hold its URL).
 */
public class DataModel {

    private final String title;
    private final String content;
    private final String img;
    private final String path;

    public DataModel(String title, String content, String img, String path) {
        this.title = title;
        this.content = content;
        this.img = img;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getPath() {
        return path;
    }
}
