/*
 * Connects a WallpaperFrame to its inflated layout. The constructor finds the two lists, the
 * banner frame and the banner by id and stores them in the fragment. It also attaches click
 * handlers to the two more buttons that call the fragment's onClick. unbind detaches those
 * handlers and clears every reference, starting from the stored target.
 */
package quick.application.template.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class WallpaperFrame_ViewBinding implements Unbinder {
  private WallpaperFrame target;
  /**
   * The more buttons have no fields on the fragment, so their views are kept here only to remove
   * their listeners in unbind.
   */
  private View viewMore;
  private View viewMore2;

  @UiThread
  public WallpaperFrame_ViewBinding(final WallpaperFrame target, View source) {
    this.target = target;
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qib_more, "method 'onClick'");
    viewMore = view;
    // The debouncing listener lets only one of several rapid taps through, so repeated taps on a
    // more button reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_more2, "method 'onClick'");
    viewMore2 = view;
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
    WallpaperFrame target = this.target;
    this.target = null;
    target.rv1 = null;
    target.rv = null;
    target.flFeed = null;
    target.banner = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewMore2.setOnClickListener(null);
    viewMore2 = null;
  }
}
