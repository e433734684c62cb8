/*
 * Assigns the RecyclerView and top bar fields of a FunnyActivity from its inflated layout by id.
 * It wires no click handlers, and unbind leaves the fields set.
 */
package quick.application.template.ui.second;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FunnyActivity_ViewBinding implements Unbinder {
  @UiThread
  public FunnyActivity_ViewBinding(FunnyActivity target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
