/*
 * Connects a BrainsFragment to its inflated layout. The constructor finds each required view by id
 * and stores it in the fragment's fields. Clicks on qib1, qib2 and qib_start all go to the
 * fragment's single onClick, which switches on the view id. unbind removes the listeners and
 * clears the references. It starts from the stored target and then nulls it, so it must follow the
 * constructor and run only once.
 */
package quick.application.template.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import weltavik.happy.star.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class BrainsFragment_ViewBinding implements Unbinder {
  private BrainsFragment target;
  /**
   * qib_start has no field on the fragment, so the binding keeps its own reference in order to
   * clear its listener in unbind.
   */
  private View viewStart;

  @UiThread
  public BrainsFragment_ViewBinding(final BrainsFragment target, View source) {
    this.target = target;
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    // DebouncingOnClickListener drops a click that arrives while another is still being handled,
    // so quick repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
    target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib_start, "method 'onClick'");
    viewStart = view;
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
    BrainsFragment target = this.target;
    this.target = null;
    target.flFeed = null;
    target.qib1.setOnClickListener(null);
    target.qib1 = null;
    target.qib2.setOnClickListener(null);
    target.qib2 = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}
