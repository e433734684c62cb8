/*
 * Binds strings into item_brains and prefixes each with a letter chosen by adapter position, A.
 * through D. for positions 0 to 3; any later position gets no text set.
 */
package quick.application.template.adapter;

import weltavik.happy.star.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BrainsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BrainsAdapter() {
        super(R.layout.item_brains);
    }

    @Override
    protected void convert(BaseViewHolder holder, String model) {
        // Example: position 2 with model "42" gives "C.42".
        switch (holder.getAdapterPosition()) {
            case 0:
                holder.setText(R.id.tv,"A."+model);
                break;
            case 1:
                holder.setText(R.id.tv,"B."+model);
                break;
            case 2:
                holder.setText(R.id.tv,"C."+model);
                break;
            case 3:
                holder.setText(R.id.tv,"D."+model);
                break;
        }
    }
}
