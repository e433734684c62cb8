/*
 * Connects a FunnyFragment to its inflated layout. The constructor looks up the banner frame, the
 * list and the three mode buttons by id, and Utils throws if any of them is missing. It stores
 * them in the fragment's fields and sends clicks on the three buttons to the fragment's onClick.
 * unbind clears each listener before dropping that button's reference, and also clears the view
 * fields. It reads the stored target first and then nulls it, so a second call throws
 * NullPointerException.
 */
package quick.application.template.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FunnyFragment_ViewBinding implements Unbinder {
  private FunnyFragment target;

  @UiThread
  public FunnyFragment_ViewBinding(final FunnyFragment target, View source) {
    this.target = target;
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qib_image, "field 'qibImage' and method 'onClick'");
    target.qibImage = Utils.castView(view, R.id.qib_image, "field 'qibImage'", ImageView.class);
    // Each button gets its own DebouncingOnClickListener, which ignores a click that arrives while
    // another click is still being handled, so rapid taps do not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_video, "field 'qibVideo' and method 'onClick'");
    target.qibVideo = Utils.castView(view, R.id.qib_video, "field 'qibVideo'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_audio, "field 'qibAudio' and method 'onClick'");
    target.qibAudio = Utils.castView(view, R.id.qib_audio, "field 'qibAudio'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunnyFragment target = this.target;
    this.target = null;
    target.flFeed = null;
    target.rv = null;
    target.qibImage.setOnClickListener(null);
    target.qibImage = null;
    target.qibVideo.setOnClickListener(null);
    target.qibVideo = null;
    target.qibAudio.setOnClickListener(null);
    target.qibAudio = null;
  }
}
