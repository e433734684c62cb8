/*
 * Binds FunnyFragment's feed container, list and three tab buttons to its layout. The constructor
 * finds each view and stores it in the fragment's field. It routes the image, video and audio
 * buttons to onClick, where the tapped id is saved before showInterstitialAd. unbind removes the
 * listeners and clears the fields. The list's share clicks are not set up here. They come from the
 * adapter that FunnyFragment configures.
 */
package weltavik.happy.star.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FunnyFragment_ViewBinding implements Unbinder {
    private FunnyFragment target;

    @UiThread
    public FunnyFragment_ViewBinding(FunnyFragment funnyFragment, View view) {
        target = funnyFragment;
        funnyFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // Only the reference is stored. Row and share taps go through the adapter's child click
        // listener in FunnyFragment.
        funnyFragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        // A missing id throws an exception with this description. castView then checks that the
        // view really is an ImageView.
        View imageView = Utils.findRequiredView(view, R.id.qib_image, "field 'qibImage' and method 'onClick'");
        funnyFragment.qibImage = Utils.castView(imageView, R.id.qib_image, "field 'qibImage'", ImageView.class);
        // All three tab buttons route to onClick through the debouncer, so a fast double tap calls
        // showInterstitialAd once.
        imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                funnyFragment.onClick(v);
            }
        });

        // Same wiring as the image button. onClick reads the view id, so one handler serves all
        // three buttons.
        View videoView = Utils.findRequiredView(view, R.id.qib_video, "field 'qibVideo' and method 'onClick'");
        funnyFragment.qibVideo = Utils.castView(videoView, R.id.qib_video, "field 'qibVideo'", ImageView.class);
        videoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                funnyFragment.onClick(v);
            }
        });

        View audioView = Utils.findRequiredView(view, R.id.qib_audio, "field 'qibAudio' and method 'onClick'");
        funnyFragment.qibAudio = Utils.castView(audioView, R.id.qib_audio, "field 'qibAudio'", ImageView.class);
        audioView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                funnyFragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // No extra view references are needed, because every clickable view has a fragment field
        // to reach it through.
        FunnyFragment funnyFragment = target;
        target = null;
        funnyFragment.flFeed = null;
        funnyFragment.rv = null;
        // The listener goes before the field is cleared. Otherwise the button could no longer be
        // reached to detach it.
        funnyFragment.qibImage.setOnClickListener(null);
        funnyFragment.qibImage = null;
        funnyFragment.qibVideo.setOnClickListener(null);
        funnyFragment.qibVideo = null;
        funnyFragment.qibAudio.setOnClickListener(null);
        funnyFragment.qibAudio = null;
    }

}
