/*
 * Feeds a banner carousel: each page inflates banner_image_title, and Glide loads the item's path
 * into the img view, not its img field as the list adapters do. Holders look up the ImageView once
 * when created, so binding only starts a load. The list passed to the constructor is handed
 * straight to the banner adapter as its data.
 */
package quick.application.template.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import quick.application.template.model.DataModel;

public class ImageTitleAdapter extends BannerAdapter<DataModel, ImageTitleAdapter.ImageHolder> {

    public ImageTitleAdapter(List<DataModel> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ImageHolder holder, DataModel data, int position, int size) {
        // Memory caching is skipped while DiskCacheStrategy.ALL keeps both the source and the
        // transformed images on disk, so returning to a page reloads from disk.
        Glide.with(holder.itemView)
                .load(data.getPath())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself.
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
        }
    }
}
