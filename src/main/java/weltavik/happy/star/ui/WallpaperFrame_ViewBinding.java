/*
 * Binds WallpaperFrame's two horizontal lists, feed container and banner to its layout, and wires
 * the two "more" buttons to onClick. That handler records the button id and shows an interstitial
 * ad. The banner and list item clicks are set up in the fragment itself, not here. unbind clears
 * the fields and detaches both button listeners.
 */
package weltavik.happy.star.ui;

import android.view.View;
import android.widget.FrameLayout;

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
     * The fragment has no fields for the "more" buttons, so their views are held here for unbind.
     */
    private View moreView;
    private View moreView2;

    @UiThread
    public WallpaperFrame_ViewBinding(WallpaperFrame wallpaperFrame, View view) {
        target = wallpaperFrame;
        wallpaperFrame.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
        wallpaperFrame.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        wallpaperFrame.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // Only the reference is set. The click listener is attached later in onViewInflated
        // through setOnBannerListener.
        wallpaperFrame.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        // The id of this view is what onClick stores as pendingClickId, and it decides which list
        // ImageActivity opens.
        moreView = Utils.findRequiredView(view, R.id.qib_more, "method 'onClick'");
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                wallpaperFrame.onClick(v);
            }
        });

        moreView2 = Utils.findRequiredView(view, R.id.qib_more2, "method 'onClick'");
        moreView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                wallpaperFrame.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WallpaperFrame wallpaperFrame = target;
        target = null;
        wallpaperFrame.rv1 = null;
        wallpaperFrame.rv = null;
        wallpaperFrame.flFeed = null;
        wallpaperFrame.banner = null;
        // Listeners are detached from the held views before the references are dropped.
        moreView.setOnClickListener(null);
        moreView = null;
        moreView2.setOnClickListener(null);
        moreView2 = null;
    }

}
