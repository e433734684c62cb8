package quick.application.template.ui.second;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Links only the RecyclerView and top bar; there are no click bindings here.
 */
public class FunnyActivity_ViewBinding implements Unbinder {
  @UiThread
  public FunnyActivity_ViewBinding(FunnyActivity target, View source) {
    target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  /**
   * Empty, so the bound fields are never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
