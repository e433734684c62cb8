/*
 * Shows a three-column grid of wallpaper images chosen by an intent type, with banner ads and a
 * top-bar back button. initView sets up the grid and adapter, then posts loadImages, which picks a
 * title and a fixed slice of one DataRepository category for types 1 to 6 and hands the list to
 * the adapter 500 ms later. Tapping an image opens it in ImagePreview when write-storage
 * permission is granted; otherwise a dialog explains the need and its confirm action requests the
 * permission.
 */
package weltavik.happy.star.ui.second;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;
import quick.application.template.data.DataRepository;
import quick.application.template.ad.AdActivity;
import quick.application.template.adapter.ImageAdapter;
import quick.application.template.model.DataModel;
import quick.application.template.space.GridSpaceItemDecoration;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import lib.permission.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends AdActivity {

    /**
     * Filled by ButterKnife from the layout; this container and bannerView2 are the two slots
     * passed to showBannerAds.
     */
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Category selector from the intent; 0 when absent, which falls to the default case and leaves
     * the list and title unchanged.
     */
    private int type;
    private ImageAdapter imageAdapter;
    private List<DataModel> images = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // The three columns match the span count given to the spacing decoration, and dp2px turns
        // 11 and 10 dp into pixels for the screen density.
        rv1.setLayoutManager(new GridLayoutManager(activity, 3));
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 11), QMUIDisplayHelper.dp2px(activity, 10)));

        type = getIntent().getIntExtra("type", 0);

        imageAdapter = new ImageAdapter();
        rv1.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(this::onItemClick);

        loadImagesLater();
        showBannerAds(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void requestStoragePermission(QMUIDialog dialog, int index) {

        // Asks for the permission, then closes the explanation dialog; nothing here reopens the
        // tapped image, so the user taps again once it is granted.
        PermissionUtils.requestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();

    }

    /**
     * Branches on PermissionUtils.isGranted with the write-storage permission. When that is false, a dialog explains the
     * storage use, and its "是" button goes to requestStoragePermission.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The tapped item's path is used directly as the preview source.
        String url = imageAdapter.getItem(position).getPath();

        if (PermissionUtils.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ImagePreview p = ImagePreview.getInstance();
            p.setContext(activity);
            p.setImage(url);
            p.H(true);
            p.I(true);
            p.start();

        } else {
            (new QMUIDialog.MessageDialogBuilder(context))
                    .setTitle("使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, index) -> dialog.dismiss())
                    .addAction("是", (dialog, index) -> {
                        requestStoragePermission(dialog, index);
                    })
                    .show();
        }
    }

    private void setImages() {
        imageAdapter.setList(images);
    }

    private void loadImages() {
        // Each subList is end-exclusive: cases 1 and 2 take 90 items (indices 40 to 129), case 3
        // takes 100, and cases 4 to 6 take 60, so each category must hold at least that many
        // entries or subList throws.
        switch (type) {
            case 1:
                topBar.setTitle("更多");
                images = DataRepository.getImageList("星球").subList(40, 130);
                break;
            case 2:
                topBar.setTitle("更多");
                images = DataRepository.getImageList("星空").subList(40, 130);
                break;
            case 3:
                topBar.setTitle("动漫");
                images = DataRepository.getImageList("动漫").subList(150, 250);
                break;
            case 4:
                topBar.setTitle("爱豆");
                images = DataRepository.getImageList("女明星").subList(40, 100);
                break;
            case 5:
                topBar.setTitle("人气");
                images = DataRepository.getImageList("美女").subList(40, 100);
                break;
            case 6:
                topBar.setTitle("精选");
                images = DataRepository.getImageList("风景").subList(40, 100);
                break;
            default:
                break;
        }

        // The adapter gets the list half a second after selection, even for the default case,
        // where it is the initial empty list.
        rv1.postDelayed(this::setImages, 500);
    }

    private void loadImagesLater() {
        // Posting defers the data selection until after initView has returned.
        rv1.post(this::loadImages);
    }

    /**
     * Only the type extra is sent; callers use 1 to 6 to pick a category.
     */
    public static void start(final Context context, int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
