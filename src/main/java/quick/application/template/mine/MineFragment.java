/*
 * Tab page showing only the fragment_mine layout, with no logic of its own.
 */
package quick.application.template.mine;

import weltavik.happy.star.R;

import quick.application.template.base.BaseFragment;

public class MineFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
