/*
 * Builds a wallpaper screen from an auto-looping banner and two horizontal lists, each filled from
 * DataRepository. Tapping any image stores its content as url. If write-storage permission is
 * already granted, the tap shows an interstitial ad. Otherwise it shows a dialog that can request
 * the permission. The two more buttons clear url and store their id in action. onAdClosed then
 * previews url if it is set, or else opens ImageActivity for the stored more button, and clears
 * both fields.
 */
package quick.application.template.ui;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.youth.banner.Banner;

import lib.permission.util.PermissionUtils;

import java.util.List;

import quick.application.template.data.DataRepository;
import quick.application.template.ad.AdFragment;
import quick.application.template.adapter.ImageHorAdapter;
import quick.application.template.adapter.ImageTitleAdapter;
import quick.application.template.model.DataModel;
import quick.application.template.ui.second.ImageActivity;

public class WallpaperFrame extends AdFragment {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ImageHorAdapter rvAdapter;
    private ImageHorAdapter rv1Adapter;

    /**
     * Content of the last tapped image. It takes priority over action in onAdClosed and is cleared
     * there.
     */
    private String url;
    /**
     * View id of the last tapped more button, or -1 when none is pending.
     */
    private int action = -1;

    /**
     * Runs from both onViewInflated and onResume, so on first display both calls fill the lists.
     */
    private void refreshData() {
        flFeed.post(() -> {
            List<DataModel> list = DataRepository.getImageList("星球");
            List<DataModel> list2 = DataRepository.getImageList("星空");

            // Each list keeps items 10 through 34, 25 in all. Indices 0 to 9 of the first category
            // go to the banner, so rv1 does not repeat a banner image. A list with fewer than 35
            // items makes subList throw.
            flFeed.postDelayed(() -> {
                rv1Adapter.setList(list.subList(10, 35));
                rvAdapter.setList(list2.subList(10, 35));
            }, 500);

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    protected void onViewInflated() {
        showBannerAd(flFeed);
        // First ten items of the same category that rv1 later shows from index 10 onward.
        List<DataModel> bannerList = DataRepository.getImageList("星球").subList(0, 10);
        banner.setAdapter(new ImageTitleAdapter(bannerList));
        banner.setLoopTime(4000);
        banner.setBannerGalleryEffect(50, 30);
        banner.setOnBannerListener((o, position) -> {
            DataModel dataModel = (DataModel) o;
            // url is set before the branch, so the dialog path also leaves it set until a more-button
            // tap clears it. Only the else path shows the ad.
            url = dataModel.getContent();

            // Without the permission, neither dialog button shows the ad, so the user has to tap
            // the image again after granting it.
            if (!PermissionUtils.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new QMUIDialog.MessageDialogBuilder(context)
                        .setTitle("使用该功能需要以下权限：")
                        .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                        .addAction("否", (dialog, index) -> dialog.dismiss())
                        .addAction("是", (dialog, index) -> {
                            PermissionUtils.requestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            dialog.dismiss();
                        })
                        .show();
            } else {
                // 显示插屏广告，并在广告消失时执行相应操作
                showInterstitialAd();
            }
        });

        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv1Adapter = new ImageHorAdapter();
        rv1.setAdapter(rv1Adapter);
        // Same flow as the banner, for the first category's list.
        rv1Adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            DataModel dataModel = rv1Adapter.getItem(position);
            url = dataModel.getContent();
            if (!PermissionUtils.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new QMUIDialog.MessageDialogBuilder(context)
                        .setTitle("使用该功能需要以下权限：")
                        .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                        .addAction("否", (dialog, index) -> dialog.dismiss())
                        .addAction("是", (dialog, index) -> {
                            PermissionUtils.requestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            dialog.dismiss();
                        })
                        .show();
            } else {
                // 显示插屏广告，并在广告消失时执行相应操作
                showInterstitialAd();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvAdapter = new ImageHorAdapter();
        rv.setAdapter(rvAdapter);
        // Same flow again, for the second category's list.
        rvAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            DataModel dataModel = rvAdapter.getItem(position);
            url = dataModel.getContent();

            if (!PermissionUtils.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new QMUIDialog.MessageDialogBuilder(context)
                        .setTitle("使用该功能需要以下权限：")
                        .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                        .addAction("否", (dialog, index) -> dialog.dismiss())
                        .addAction("是", (dialog, index) -> {
                            PermissionUtils.requestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            dialog.dismiss();
                        })
                        .show();
            } else {
                // 显示插屏广告，并在广告消失时执行相应操作
                showInterstitialAd();
            }
        });

        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    protected void onAdClosed() {
        flFeed.post(() -> {
            // A non-null url wins even if action is also set. That happens when an image tap
            // follows a more-button tap before the ad closes.
            if (url != null) {
                ImagePreview preview = ImagePreview.getInstance();
                preview.setContext(requireContext());
                preview.setImage(url);
                preview.H(true);
                preview.I(true);
                preview.start();
            } else if (action != -1) {
                if (action == R.id.qib_more)
                    ImageActivity.start(context, 1);
                else if (action == R.id.qib_more2)
                    ImageActivity.start(context, 2);
            }

            // Both fields are reset on every close, so the next ad close does nothing unless
            // another tap sets them again.
            url = null;
            action = -1;
        });

    }

    @OnClick({R.id.qib_more, R.id.qib_more2})
    public void onClick(View view) {
        // Clearing url here matters because onAdClosed checks url first. A stale image url would
        // otherwise open the preview instead of ImageActivity.
        action = view.getId();
        url = null;
        showInterstitialAd();
    }

    @BindView(R.id.banner)
    Banner banner;
}
