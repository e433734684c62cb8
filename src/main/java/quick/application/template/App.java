/*
 * Application subclass that stores itself in a static field when created, so code without a
 * Context can reach the app, and opens a plain-text share chooser on request.
 */
package quick.application.template;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getInstance returns null until the application has been created.
        instance = this;
    }

    /**
     * Opens the system share chooser with the text.
     */
    public void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
