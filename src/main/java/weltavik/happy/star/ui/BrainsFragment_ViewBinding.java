/*
 * Connects BrainsFragment's fields and clicks to its layout through ButterKnife. The constructor
 * finds the feed container and both mode buttons, stores them in the fragment, and routes these
 * buttons and the start button to onClick. unbind undoes this, so the constructor must run first,
 * when the view is created.
 */
package weltavik.happy.star.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import weltavik.happy.star.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class BrainsFragment_ViewBinding implements Unbinder {
    private BrainsFragment target;
    /**
     * Kept here because the fragment has no field for the start button. unbind needs it to detach
     * that listener.
     */
    private View startView;

    @UiThread
    public BrainsFragment_ViewBinding(BrainsFragment brainsFragment, View view) {
        target = brainsFragment;
        // The quoted text is used only in the exception thrown when the id is missing or the view
        // has another type.
        brainsFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        View firstView = Utils.findRequiredView(view, R.id.qib1, "field 'qib1' and method 'onClick'");
        brainsFragment.qib1 = Utils.castView(firstView, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        // The debouncing listener drops clicks that arrive before its posted re-enable has run.
        // Two quick taps on a mode button therefore call onClick once.
        firstView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                brainsFragment.onClick(v);
            }


        });

        View secondView = Utils.findRequiredView(view, R.id.qib2, "field 'qib2' and method 'onClick'");
        brainsFragment.qib2 = Utils.castView(secondView, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        secondView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                brainsFragment.onClick(v);
            }


        });

        startView = Utils.findRequiredView(view, R.id.qib_start, "method 'onClick'");
        startView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                brainsFragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // After this call target is null and the fragment's view fields are cleared. The fragment
        // must not use flFeed, qib1 or qib2 from then on.
        BrainsFragment brainsFragment = target;
        target = null;
        brainsFragment.flFeed = null;
        // Each listener is removed while the field still points at the button, because the field
        // is the only reference to it held here.
        brainsFragment.qib1.setOnClickListener(null);
        brainsFragment.qib1 = null;
        brainsFragment.qib2.setOnClickListener(null);
        brainsFragment.qib2 = null;
        startView.setOnClickListener(null);
        startView = null;
    }

}
