/*
 * Abstract BaseQuickAdapter base that passes layout id 0 to the superclass, so no item layout is
 * fixed here.
 */
package quick.application.template.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {

    protected BaseCheckPositionAdapter() {
        super(0);
    }
}
