/*
 * Loads each DataModel's image reference into the img view of item_image with Glide, showing
 * ic_empty until the load finishes.
 */
package quick.application.template.adapter;

import android.widget.ImageView;

import weltavik.happy.star.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import quick.application.template.model.DataModel;

public class ImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // Glide.with(getContext()) ties the request to the adapter's context; the cast assumes
        // R.id.img is an ImageView.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView)holder.findView(R.id.img));
    }

}
