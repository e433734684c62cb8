/*
 * Binds items the same way as ImageAdapter but uses the item_image_hor layout: Glide loads each
 * item's image reference into the img view, with ic_empty as the placeholder.
 */
package quick.application.template.adapter;

import android.widget.ImageView;

import weltavik.happy.star.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import quick.application.template.model.DataModel;

public class ImageHorAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageHorAdapter() {
        super(R.layout.item_image_hor);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // Each rebind starts a new Glide load into the same ImageView, which replaces any earlier
        // request for that view.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView)holder.findView(R.id.img));
    }

}
