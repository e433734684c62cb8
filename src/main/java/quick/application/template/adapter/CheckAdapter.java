/*
 * Binds string labels to a button in each row and marks one row as selected by lighting its button
 * and showing its underline.
 */
package quick.application.template.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import weltavik.happy.star.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is the selected one until this changes.
     */
    private int selectedPosition;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.btn, item);

        // Both branches set both the line and the button state, because a recycled holder may
        // still carry another row's state.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.getView(R.id.line).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn).setSelected(true);
        } else {
            holder.getView(R.id.btn).setSelected(false);
            holder.getView(R.id.line).setVisibility(View.GONE);
        }
    }

    protected CheckAdapter() {
        super(0);
    }
}
