/*
 * Base for the tab pages: onCreateView takes the host activity as context, inflates the subclass's
 * layout without attaching it, binds its views with ButterKnife and then calls the optional
 * onViewInflated hook before returning the view.
 */
package quick.application.template.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base of every tab page: inflates the layout, binds its views, then calls onViewInflated.
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;
    protected FragmentActivity activity;

    protected abstract int getLayoutId();

    protected void onViewInflated() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireActivity throws when the fragment is not attached, so context is set whenever the
        // view exists.
        activity = requireActivity();
        context = activity;
        // false, because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        onViewInflated();
        return view;
    }
}
