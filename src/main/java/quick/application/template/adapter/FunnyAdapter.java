/*
 * Binds each DataModel to item_funny, showing its title inside 《》 marks and its content in the des
 * view.
 */
package quick.application.template.adapter;

import weltavik.happy.star.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import quick.application.template.model.DataModel;

public class FunnyAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public FunnyAdapter() {
        super(R.layout.item_funny);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // Example: the title "Moon" is shown as 《Moon》.
        holder.setText(R.id.title, "《"+item.getTitle()+"》");
        holder.setText(R.id.des,item.getContent());
    }
}
