/*
 * Fills MainActivity's pager, tabs and bannerView fields from the inflated view by id, each cast
 * to its expected type. Butter Knife's required lookup throws if a view is absent or of another
 * type, and unbind leaves the fields set.
 */
package quick.application.template;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import weltavik.happy.star.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source){
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
