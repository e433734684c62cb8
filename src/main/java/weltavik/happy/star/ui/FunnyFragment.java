package weltavik.happy.star.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;
import quick.application.template.ad.AdFragment;
import quick.application.template.App;
import quick.application.template.adapter.FunnyAdapter;
import quick.application.template.data.DataRepository;
import quick.application.template.model.DataModel;
import quick.application.template.ui.second.AskActivity;
import quick.application.template.ui.second.FunnyActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Funny content tab. Every click records its target in actionId, and the target opens only after
 * the ad flow calls onAdClosed.
 */
public class FunnyFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.qib_image)
    ImageView qibImage;
    @BindView(R.id.qib_video)
    ImageView qibVideo;
    @BindView(R.id.qib_audio)
    ImageView qibAudio;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String contentClick;

    // 0 图片 1视频
    private int type = 1;

    // id of the clicked view, handled once the ad has been handled
    private int actionId = -1;

    /**
     * Dispatches the pending target once and then resets it to -1, so a repeated callback does
     * nothing.
     */
    private void onActionOk() {
        switch (actionId) {
            case -1:
                break;

            case R.id.qib_audio:
                AskActivity.start(context, 0);
                break;

            case R.id.qib_image:
            case R.id.qib_video:
                FunnyActivity.start(context, type);
                break;

            // contentClick is set by the row click just before showInterstitialAd, so it belongs to
            // the row that was tapped.
            case R.id.share:
                App.getInstance().share(context, contentClick);
                break;

            default:
                break;
        }
        actionId = -1;
    }

    private FunnyAdapter adapter;
    /**
     * Stores the row's content and the tapped view's id before showInterstitialAd, so onActionOk
     * can open it later.
     */
    private void onFunnyHumorItemClick(BaseQuickAdapter adapter, View view, int position) {
        contentClick = this.adapter.getItem(position).getContent();
        actionId = view.getId();
        showInterstitialAd();

    }

    private List<DataModel> dataList;
    private void refresh() {
        adapter.setList(dataList);
    }

    private void initHumor() {
        // Runs on a background thread. subList(2, 32) needs at least 32 items or throws
        // IndexOutOfBoundsException. It yields items 2 to 31, which is 30 rows.
        dataList = DataRepository.getFunnyList().subList(2, 32);
        // The list is handed back to the UI thread for the adapter update.
        activity.runOnUiThread(this::refresh);
    }

    private void loadData() {
        new Thread(this::initHumor).start();
    }

    /**
     * Clears all three first, so at most one tab button shows as selected.
     */
    private void selectedButton(ImageView imageView, boolean b) {
        qibVideo.setSelected(false);
        qibImage.setSelected(false);
        qibAudio.setSelected(false);
        imageView.setSelected(b);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_funny;
    }

    @Override
    protected void onViewInflated() {
        showBannerAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FunnyAdapter();
        rv.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.share);
        adapter.setOnItemChildClickListener(this::onFunnyHumorItemClick);
        loadData();
        // Video is selected by default, which matches type = 1.
        selectedButton(qibVideo, true);
    }

    @Override
    protected void onAdClosed() {
        flFeed.post(this::onActionOk);
    }

    @OnClick({R.id.qib_image, R.id.qib_video, R.id.qib_audio})
    public void onClick(View view) {
        // Audio leaves type unchanged, since only image and video use it.
        actionId = view.getId();
        switch (view.getId()) {
            case R.id.qib_image:
                selectedButton(qibImage, true);
                type = 0;
                break;
            case R.id.qib_video:
                selectedButton(qibVideo, true);
                type = 1;
                break;
            case R.id.qib_audio:
                selectedButton(qibAudio, true);
                break;
        }
        showInterstitialAd();
    }
}
