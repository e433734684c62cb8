package weltavik.happy.star.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds FunnyFragment's views and clicks. findRequiredView throws if a view is missing, naming the
 * quoted field.
 */
public class FunnyFragment_ViewBinding implements Unbinder {
    private FunnyFragment target;

    @UiThread
    public FunnyFragment_ViewBinding(FunnyFragment funnyFragment, View view) {
        target = funnyFragment;
        funnyFragment.flFeed = Utils.findRequiredViewAsType(view, 2131230938, "field 'flFeed'", FrameLayout.class);
        funnyFragment.rv = Utils.findRequiredViewAsType(view, 2131231189, "field 'rv'", RecyclerView.class);
        // Each button is looked up once and then cast, so the field and its listener share one
        // instance. castView throws if the view is not an ImageView.
        View imageView = Utils.findRequiredView(view, 2131231131, "field 'qibImage' and method 'onClick'");
        funnyFragment.qibImage = Utils.castView(imageView, 2131231131, "field 'qibImage'", ImageView.class);
        // All three tab buttons route to onClick through the debouncer, so a fast double tap calls
        // showAd once.
        imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                funnyFragment.onClick(v);
            }
        });

        View videoView = Utils.findRequiredView(view, 2131231140, "field 'qibVideo' and method 'onClick'");
        funnyFragment.qibVideo = Utils.castView(videoView, 2131231140, "field 'qibVideo'", ImageView.class);
        videoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                funnyFragment.onClick(v);
            }
        });

        View audioView = Utils.findRequiredView(view, 2131231129, "field 'qibAudio' and method 'onClick'");
        funnyFragment.qibAudio = Utils.castView(audioView, 2131231129, "field 'qibAudio'", ImageView.class);
        audioView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                funnyFragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FunnyFragment funnyFragment = target;
        target = null;
        funnyFragment.flFeed = null;
        funnyFragment.rv = null;
        funnyFragment.qibImage.setOnClickListener(null);
        funnyFragment.qibImage = null;
        funnyFragment.qibVideo.setOnClickListener(null);
        funnyFragment.qibVideo = null;
        funnyFragment.qibAudio.setOnClickListener(null);
        funnyFragment.qibAudio = null;
    }

}
