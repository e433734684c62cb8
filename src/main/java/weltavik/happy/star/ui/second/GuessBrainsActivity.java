/*
 * Runs a brain-teaser quiz screen: initView reads the type and starting pos from the intent, wires
 * the back, previous, next and answer buttons, then setupViews attaches the option list and calls
 * loadData. loadData picks a fixed slice of DataRepository's brain list by type inside a task
 * posted to the RecyclerView, turns it into guess models with Util.getBrains and records
 * lastIndex, and only then shows a question on the UI thread. showQuestion is the one place that
 * reads guessModels at pos and refreshes the level label, question text and options, so every
 * navigation path changes pos and then calls it. Tapping an option compares its row with the
 * stored answer position.
 */
package weltavik.happy.star.ui.second;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;
import quick.application.template.data.DataRepository;
import quick.application.template.util.Util;
import quick.application.template.ad.AdActivity;
import quick.application.template.adapter.BrainsAdapter;
import quick.application.template.model.DataModel;
import quick.application.template.model.GuessAddModel;
import quick.application.template.model.GuessModel;
import quick.application.template.view.DialogTip;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 脑筋急转弯
 */
public final class GuessBrainsActivity extends AdActivity {
    public static final Companion Companion = new Companion();
    /**
     * Question on screen; it is null until the first showQuestion, and the option click handler
     * treats null as a wrong answer.
     */
    private GuessModel currentModel;
    private List<GuessModel> guessModels = new ArrayList<>();
    private List<DataModel> dataModels = new ArrayList<>();
    private BrainsAdapter adapter = new BrainsAdapter();
    /**
     * Selects the brain-list slice: 1 or 2 load data, and initView overwrites this initial value
     * with the intent extra, defaulting to -1.
     */
    private int type = 1;
    private int pos;
    /**
     * Index of the final question, set to guessModels.size() - 1 after loading; the next button
     * and the correct-answer dialog both stop here.
     */
    private int lastIndex;
    /**
     * Lazily created by findCachedViewById, so repeated lookups of the same id skip findViewById.
     */
    private HashMap<Integer, View> viewCache;

    private void showQuestion() {
        currentModel = guessModels.get(pos);
        // pos is zero-based, so the label shows pos + 1; for example pos 0 is shown as level 1.
        int showPos = pos + 1;
        TextView tv_level = (TextView) findCachedViewById(R.id.tv_level);
        tv_level.setText("脑筋急转弯 第 " + showPos + " 关");
        TextView question = (TextView) findCachedViewById(R.id.question);
        question.setText(currentModel.title);
        adapter.setList(guessModels.get(pos).mAddGuessModel.options);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess_brains;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", -1);
        // Companion.start sends no pos extra, so screens opened through it begin at the first
        // question.
        pos = getIntent().getIntExtra("pos", 0);

        ((QMUIAlphaImageButton) findCachedViewById(R.id.ib_back)).setOnClickListener(v -> finish());

        QMUIAlphaTextView prevButton = ((QMUIAlphaTextView) findCachedViewById(R.id.tv_previous));
        QMUIAlphaTextView nextButton = ((QMUIAlphaTextView) findCachedViewById(R.id.tv_next));
        QMUIAlphaTextView answerButton = ((QMUIAlphaTextView) findCachedViewById(R.id.tv_answer));

        prevButton.setOnClickListener(v -> {
            if (pos == 0) {
                Toast.makeText(this, "已经是第一个了", Toast.LENGTH_SHORT).show();
                return;
            }
            pos--;
            showQuestion();
        });

        nextButton.setOnClickListener(v -> {
            if (pos == lastIndex) {
                Toast.makeText(this, "已经是最后一个了", Toast.LENGTH_SHORT).show();
                return;
            }
            pos++;
            showQuestion();
        });

        answerButton.setOnClickListener(v -> {
            // The answer text comes from the model at pos, and the shared do-nothing listener
            // means the dialog's click causes no navigation.
            DialogTip tip = new DialogTip(activity, guessModels.get(pos).answer, "");
            tip.setListener(DefaultClickListener.INSTANCE);
            tip.show();
        });

        setupViews();
    }

    private void loadData() {
        dataModels.clear();
        showLoading("加载中...");
        ((RecyclerView) findCachedViewById(R.id.rv)).post(() -> {
            // Runs later through the RecyclerView's message queue, after the loading dialog has
            // been requested.
            int currentType = GuessBrainsActivity.this.type;
            if (currentType != 1) {
                if (currentType == 2) {
                    // subList is end-exclusive, so type 2 takes the 250 entries at indices 500 to
                    // 749 and type 1 the 250 at 250 to 499.
                    dataModels = DataRepository.getBrainList().subList(500, 750);
                }
            } else
                dataModels = DataRepository.getBrainList().subList(250, 500);

            guessModels = Util.getBrains(dataModels, 3);
            // Computed before the UI callback so the navigation bounds are ready before the first
            // question appears.
            lastIndex = guessModels.size() - 1;
            activity.runOnUiThread(() -> {
                GuessBrainsActivity.this.hideLoadingDialog();
                GuessBrainsActivity.this.showQuestion();
            });
        });
    }

    private void setupViews() {
        RecyclerView rv = (RecyclerView) findCachedViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            GuessModel model = GuessBrainsActivity.this.currentModel;
            if (model != null) {
                GuessAddModel bean = model.mAddGuessModel;
                // bean.pos holds the zero-based row of the correct option, so a tap on row 2 is
                // right only when bean.pos is 2.
                if (bean != null && bean.pos == position) {
                    // 对了
                    DialogTip tip = new DialogTip(activity, "恭喜你，答对了！！！",
                            "");
                    // After a correct answer the dialog's click advances like the next button,
                    // with the same end-of-list check.
                    tip.setListener(() -> {
                        if (pos == lastIndex) {
                            Toast.makeText(GuessBrainsActivity.this, "已经是最后一个了", Toast.LENGTH_SHORT).show();
                        } else {
                            pos++;
                            showQuestion();
                        }
                    });
                    tip.show();
                    return;
                }
            }
            Toast.makeText(GuessBrainsActivity.this, "选错了", Toast.LENGTH_SHORT).show();
        });
        loadData();
    }

    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(i);
        // A null result is stored but still reads as a miss, so an id that is not found is
        // searched again on each call.
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, int type) {
            // A null context is ignored, and only the type extra is passed.
            if (context != null)
                AnkoInternals.internalStartActivity(context, GuessBrainsActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }
    }
}
