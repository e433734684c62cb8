/*
 * Shows a three-column grid of images for one category chosen by the "type" extra and opens a
 * preview of the tapped image. initView sets up the top bar, grid and adapter, then posts
 * loadImages. loadImages sets the title and slice of DataRepository.getImageList, and 500 ms later
 * updateAdapter hands dataModels to the adapter. The preview opens only while write-storage
 * permission is granted. Otherwise a dialog asks first, and its "yes" action only requests the
 * permission, so the user must tap the image again.
 */
package quick.application.template.ui.second;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import lib.permission.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import quick.application.template.data.DataRepository;
import quick.application.template.ad.AdActivity;
import quick.application.template.adapter.ImageAdapter;
import quick.application.template.model.DataModel;
import quick.application.template.space.GridSpaceItemDecoration;

public class ImageActivity extends AdActivity {

  /**
   * This field and the two below are assigned by ImageActivity_ViewBinding from the layout.
   */
  @BindView(R.id.rv1)
  RecyclerView rv1;
  @BindView(R.id.topBar)
  QMUITopBarLayout topBar;
  @BindView(R.id.bannerView)
  FrameLayout bannerView;
  private ImageAdapter adapter;
  private int type;
  private List<DataModel> dataModels = new ArrayList<>();

  private void onBackClick(View view) {
    finish();
  }

  private void requestStoragePermission(QMUIDialog dialog, int index) {
    // The dialog is dismissed right after the request. The tapped image is not opened here.
    PermissionUtils.requestPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    dialog.dismiss();
  }

  private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
    // Reads from the activity's adapter field, not the adapter parameter.
    String url = this.adapter.getItem(position).getContent();
    if (PermissionUtils.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      ImagePreview.getInstance().setContext(activity).setImage(url).H(true).I(true).start();
    } else { // 没有权限，申请权限
      new QMUIDialog.MessageDialogBuilder(context).setTitle("使用该功能需要以下权限：")
          .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
          .addAction("否", (dialog, index) -> dialog.dismiss())
          .addAction("是", (dialog, index) -> requestStoragePermission(dialog, index))
          .show();
    }
  }

  private void updateAdapter() {
    adapter.setList(dataModels);
  }

  private void loadImages() {
    // Types 1 and 2 take items 40..129 (90 images). Type 3 takes items 150..249 (100 images).
    // Types 4 to 6 take items 40..99 (60 images). Type 0, the default, matches no case and leaves
    // the title unset and the list empty.
    switch (type) {
      case 1:
        topBar.setTitle("更多");
        dataModels = DataRepository.getImageList("星球").subList(40, 130);
        break;
      case 2:
        topBar.setTitle("更多");
        dataModels = DataRepository.getImageList("星空").subList(40, 130);
        break;
      case 3:
        topBar.setTitle("动漫");
        dataModels = DataRepository.getImageList("动漫").subList(150, 250);
        break;
      case 4:
        topBar.setTitle("爱豆");
        dataModels = DataRepository.getImageList("女明星").subList(40, 100);
        break;
      case 5:
        topBar.setTitle("人气");
        dataModels = DataRepository.getImageList("美女").subList(40, 100);
        break;
      case 6:
        topBar.setTitle("精选");
        dataModels = DataRepository.getImageList("风景").subList(40, 100);
        break;
    }
    // The adapter receives the list only after a 500 ms delay.
    rv1.postDelayed(this::updateAdapter, 500);
  }

  private void scheduleLoad() {
    // Posting defers loadImages until after initView returns.
    rv1.post(this::loadImages);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_image;
  }

  @Override
  protected void initView() {
    topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    rv1.setLayoutManager(new GridLayoutManager(activity, 3));
    // Spacing is given in dp and converted to pixels for this device.
    rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 11), QMUIDisplayHelper.dp2px(activity, 10)));

    type = getIntent().getIntExtra("type", 0);
    adapter = new ImageAdapter();
    rv1.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter1, view, position) -> onImageClick(adapter1, view, position));

    scheduleLoad();

    // Banner ads are placed in both banner containers of the layout.
    showBannerAds(bannerView, findViewById(R.id.bannerView2));
  }

  public static void start(Context context, int type) {
    Intent intent = new Intent(context, ImageActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }
}
