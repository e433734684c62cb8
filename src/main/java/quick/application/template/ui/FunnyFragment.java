/*
 * Shows a vertical list of DataModel items loaded off the main thread, three mode buttons and a
 * banner ad slot. Each mode tap and each share tap first records what to do in action, and in
 * content for share, then shows an interstitial ad. onAdClosed reads those fields to open
 * FunnyActivity, AskActivity or the app's share, then resets action. Which mode button is chosen
 * is tracked only through the views' selected state.
 */
package quick.application.template.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import quick.application.template.App;
import quick.application.template.data.DataRepository;
import quick.application.template.ad.AdFragment;
import quick.application.template.adapter.FunnyAdapter;
import quick.application.template.model.DataModel;
import quick.application.template.ui.second.AskActivity;
import quick.application.template.ui.second.FunnyActivity;

public class FunnyFragment extends AdFragment {
    @BindView(R.id.qib_video)
    ImageView qibVideo;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private FunnyAdapter adapter;

    /**
     * Holds the view id of the last tapped mode button or share child, or -1 when nothing is
     * pending.
     */
    private int action = -1;
    private int type = 1; //1:video  0:image

    /**
     * Text of the item whose share button was tapped. onAdClosed reads it when action is
     * R.id.share.
     */
    private String content;
    private List<DataModel> list;

    private void bindItemClick() {
        adapter.addChildClickViewIds(R.id.share);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            DataModel dataModel = adapter.getItem(position);
            content = dataModel.getContent();
            action = view.getId();
            showInterstitialAd();
        });
    }

    private void getData() {
        new Thread(() -> {
            // subList(2, 32) keeps items 2 through 31, 30 in all, and throws
            // IndexOutOfBoundsException if the repository returns fewer than 32. The adapter
            // update is handed back to the UI thread.
            list = DataRepository.getFunnyList().subList(2, 32);
            activity.runOnUiThread(() -> {
                adapter.setList(list);
            });
        }).start();
    }

    private void initRv() {
        bindItemClick();
        getData();
        // Marks the video button selected to match the default type of 1.
        selImage(qibVideo);
    }

    private void selImage(ImageView iv) {
        qibVideo.setSelected(false);
        qibImage.setSelected(false);
        qibAudio.setSelected(false);
        iv.setSelected(true);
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
        initRv();

    }


    @Override
    protected void onAdClosed() {
        flFeed.post(() -> {
            if (action != -1) {
                // Video and image both open FunnyActivity with type, which their taps set to 1 and
                // 0. Audio ignores type and opens AskActivity with 0.
                if (action == R.id.qib_video || action == R.id.qib_image)
                    FunnyActivity.start(context, type);
                else if (action == R.id.qib_audio)
                    AskActivity.start(context, 0);
                else if (action == R.id.share) { // share
                    App.getInstance().share(context, content);
                }
            }
            action = -1;
        });

    }

    @OnClick({R.id.qib_video, R.id.qib_image, R.id.qib_audio})
    public void onClick(View view) {
        action = view.getId();
        switch (view.getId()) {
            case R.id.qib_video:
                selImage(qibVideo);
                type = 1;
                break;
            case R.id.qib_image:
                selImage(qibImage);
                type = 0;
                break;
            case R.id.qib_audio:
                selImage(qibAudio);
                break;
        }
        showInterstitialAd();
    }


    @BindView(R.id.qib_image)
    ImageView qibImage;
    @BindView(R.id.qib_audio)
    ImageView qibAudio;
}
