/*
 * Base for the app's screens: onCreate keeps the activity as context, sets the subclass's layout,
 * binds annotated views with ButterKnife and only then runs initView, so subclasses can use bound
 * views there. Between onStart and onStop the activity is registered with the QMUI skin manager.
 * It holds at most one loading dialog at a time and shows tips that close by themselves.
 */
package quick.application.template.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout, binds its views, then calls initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected BaseActivity activity;

    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // The layout must be set before binding, because ButterKnife looks the views up in the
        // content view.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    /** Registered while started, so QMUI views are drawn in the theme's skin (the top bar's back arrow tint). */
    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        // Unregisters before super.onStop, the reverse of registering after super.onStart.
        QMUISkinManager.defaultInstance(this).unRegister(this);
        super.onStop();
    }

    public void showLoading(String message) {
        // Closes any earlier loading dialog first, so repeated calls neither stack dialogs nor
        // lose the reference to one still showing.
        hideLoadingDialog();
        loadingDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * A short tip that closes itself after 1.5 s.
     */
    public void showTip(View view, String message) {
        QMUITipDialog tip = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(message)
                .create();
        tip.show();
        // The view only supplies the handler for the delayed dismiss; the tip is not kept anywhere
        // else.
        view.postDelayed(tip::dismiss, 1500);
    }
}
