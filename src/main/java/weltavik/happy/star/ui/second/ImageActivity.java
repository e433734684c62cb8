package weltavik.happy.star.ui.second;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;
import weltavik.happy.star.data.DataRepository;
import weltavik.happy.star.ad.AdActivity;
import weltavik.happy.star.adapter.ImageAdapter;
import weltavik.happy.star.model.DataModel;
import weltavik.happy.star.space.GridSpaceItemDecoration;

import butterknife.BindView;

import cc.shinichi.library.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import d.c.a.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Three-column image grid whose content is chosen by the "type" extra.
 */
public class ImageActivity extends AdActivity {

    @BindView
    FrameLayout bannerView;
    @BindView
    RecyclerView rv1;
    @BindView
    QMUITopBarLayout topBar;

    private int type;
    private ImageAdapter imageAdapter;
    private List<DataModel> images = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return 2131427361;
    }

    @Override
    protected void init() {

        topBar.j().setOnClickListener(this::onBackClick);

        rv1.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The first argument matches the three spans of the grid layout manager.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, e_2.a(mActivity, 11), e_2.a(mActivity, 10)));

        // The default 0 matches no case in loadImages, so the list stays empty and the title is
        // left unchanged.
        type = getIntent().getIntExtra("type", 0);

        imageAdapter = new ImageAdapter();
        rv1.setAdapter(imageAdapter);

        imageAdapter.U(this::onItemClick);

        // Loading is posted to the list, and the adapter gets the result 500 ms after that.
        loadImagesLater();
        showBannerAd(bannerView, findViewById(R.id.root_layout));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void requestStoragePermission(QMUIDialog dialog, int index) {

        j.m(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();

    }

    /**
     * Branches on j.d with the write-storage permission. When that is false, a dialog explains the
     * storage use, and its "是" button goes to requestStoragePermission.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        String url = imageAdapter.getItem(position).getPath();

        if (j.d(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            a p = a.l();
            p.F(mActivity);
            p.G(url);
            p.H(true);
            p.I(true);
            p.J();

        } else {
            (new QMUIDialog.a(mContext))
                    .t("使用该功能需要以下权限：")
                    .A("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .c("否", (dialog, index) -> dialog.dismiss())
                    .c("是", (dialog, index) -> {
                        requestStoragePermission(dialog, index);
                    })
                    .u();
        }
    }

    private void setImages() {
        imageAdapter.P(images);
    }

    private void loadImages() {
        switch (type) {
            case 1:
                topBar.l("更多");
                // Entries 40–129 give 90 images, so the category needs at least 130 items.
                images = DataRepository.getImagesByType("星球").subList(40, 130);
                break;
            case 2:
                topBar.l("更多");
                images = DataRepository.getImagesByType("星空").subList(40, 130);
                break;
            case 3:
                topBar.l("动漫");
                // Entries 150–249 give 100 images and need at least 250 items.
                images = DataRepository.getImagesByType("动漫").subList(150, 250);
                break;
            case 4:
                topBar.l("爱豆");
                // Entries 40–99 give 60 images and need at least 100 items.
                images = DataRepository.getImagesByType("女明星").subList(40, 100);
                break;
            case 5:
                topBar.l("人气");
                images = DataRepository.getImagesByType("美女").subList(40, 100);
                break;
            case 6:
                topBar.l("精选");
                images = DataRepository.getImagesByType("风景").subList(40, 100);
                break;
            default:
                break;
        }

        rv1.postDelayed(this::setImages, 500);
    }

    private void loadImagesLater() {
        rv1.post(this::loadImages);
    }

    /**
     * Type 1–6 selects a category; other values show an empty grid.
     */
    public static void start(final Context context, int type) {
        Intent action = new Intent(context, ImageActivity.class);
        action.putExtra("type", type);
        context.startActivity(action);
    }
}
