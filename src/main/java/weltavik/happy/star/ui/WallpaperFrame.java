package weltavik.happy.star.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;
import quick.application.template.ad.AdFragment;
import quick.application.template.adapter.ImageHorAdapter;
import quick.application.template.adapter.ImageTitleAdapter;
import quick.application.template.data.DataRepository;
import quick.application.template.model.DataModel;
import weltavik.happy.star.ui.second.ImageActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.youth.banner.Banner;

import lib.permission.util.PermissionUtils;

import java.util.List;

/**
 * Wallpaper tab with a banner and two horizontal lists. Picking an image stores its path and, if
 * storage permission is granted, runs the ad. The preview opens from onAdClosed.
 */
public class WallpaperFrame extends AdFragment {

    private int pendingClickId = -1;
    private String selectedPath;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Each list needs at least 35 items or subList throws. Items 10 to 34 are shown, 25 per list.
     * Items 0 to 9 of the "星球" list already fill the banner.
     */
    private void refreshLists(List<DataModel> content, List<DataModel> bottomContent) {
        topAdapter.setList(content.subList(10, 35));
        bottomAdapter.setList(bottomContent.subList(10, 35));
    }

    private void loadData() {
        List<DataModel> content = DataRepository.getImageList("星球");
        List<DataModel> bottomContent = DataRepository.getImageList("星空");
        // Both lists are read on the UI thread here. Only the adapter update waits 500 ms.
        flFeed.postDelayed(() -> refreshLists(content, bottomContent), 500);

    }

    /**
     * Called from onViewInflated and from every onResume, so the lists reload each time the tab
     * resumes.
     */
    private void refreshData() {
        flFeed.post(this::loadData);
    }

    private void onActionOk() {
        // A chosen path wins over a pending "more" click. Both are cleared afterwards, so one ad
        // callback triggers at most one action.
        if (selectedPath != null) {
            // preview the chosen wallpaper
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(requireContext());
            preview.setImage(selectedPath);
            preview.H(true);
            preview.I(true);
            preview.start();
        } else if (pendingClickId != -1) {
            switch (pendingClickId) {
                case R.id.qib_more:
                    ImageActivity.start(context, 1);
                    break;
                case R.id.qib_more2:
                    ImageActivity.start(context, 2);
                    break;
            }
        }
        selectedPath = null;
        pendingClickId = -1;
    }

    private ImageHorAdapter topAdapter;

    private void requestStoragePermission(QMUIDialog dialog, int index) {
        // Only requests the permission and does not call showInterstitialAd. The image must be
        // tapped again after it is granted.
        PermissionUtils.requestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }


    /**
     * Shown by the banner and both rows when the permission is missing. "是" requests storage
     * permission, and "否" only closes the dialog.
     */
    private void showPermissionTip() {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
        builder.setTitle("使用该功能需要以下权限：");
        builder.setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容");
        builder.addAction("否", (dialog1, i) -> dialog1.dismiss());
        builder.addAction("是", (dialog1, i) -> requestStoragePermission(dialog1, i));
        builder.show();
    }

    private void onTopItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The path is stored before the permission check, so it stays set even when the dialog is
        // shown instead, until a more-button tap clears it.
        selectedPath = topAdapter.getItem(position).getPath();
        if (PermissionUtils.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showInterstitialAd();
        } else {
            showPermissionTip();
        }
    }

    private ImageHorAdapter bottomAdapter;

    private void onBottomItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPath = bottomAdapter.getItem(position).getPath();
        if (PermissionUtils.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showInterstitialAd();
        } else {
            showPermissionTip();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    protected void onViewInflated() {
        showBannerAd(flFeed);
        // The banner takes the first 10 items, so the list must hold at least 10.
        List<DataModel> bannerList = DataRepository.getImageList("星球").subList(0, 10);
        banner.setAdapter(new ImageTitleAdapter(bannerList));
        banner.setLoopTime(4000);
        banner.setBannerGalleryEffect(50, 30);
        banner.setOnBannerListener((data, position) -> {
            // The banner data is cast to DataModel, which matches the list given to
            // ImageTitleAdapter.
            selectedPath = ((DataModel) data).getPath();
            if (PermissionUtils.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showInterstitialAd();
            } else {
                showPermissionTip();
            }
        });
        // 星球
        rv1.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        topAdapter = new ImageHorAdapter();
        rv1.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(this::onTopItemClick);

        // 星空
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        bottomAdapter = new ImageHorAdapter();
        rv.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(this::onBottomItemClick);
        refreshData();

    }

    @Override
    protected void onAdClosed() {
        flFeed.post(this::onActionOk);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.qib_more, R.id.qib_more2})
    public void onClick(View view) {

        // A path left by a refused image tap is cleared, so the ad close opens the list.
        pendingClickId = view.getId();
        selectedPath = null;
        showInterstitialAd();
    }
}
