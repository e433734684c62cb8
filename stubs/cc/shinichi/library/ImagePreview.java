package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the image preview library, which no package registry serves: start() opens a plain
 * full-screen view of the one image, loaded through Glide.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private String image;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    /** A display option of the library that the plain view has no use for. */
    public ImagePreview H(boolean enabled) {
        return this;
    }

    /** A display option of the library that the plain view has no use for. */
    public ImagePreview I(boolean enabled) {
        return this;
    }

    public void start() {
        context.startActivity(new Intent(context, PreviewActivity.class).putExtra("image", image));
    }

    public static class PreviewActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            setContentView(imageView);
            Glide.with(this).load(getIntent().getStringExtra("image")).into(imageView);
        }
    }
}
