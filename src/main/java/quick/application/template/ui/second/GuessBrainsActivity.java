/*
 * Runs a riddle quiz that shows one question at a time with a list of tappable options. initView
 * reads "type" and "pos" from the intent and wires the back, previous, next and answer buttons,
 * then setupRecyclerView attaches the option list and calls loadData. loadData picks a slice of
 * DataRepository.getBrainList by type, turns it into questions through Util.getBrains, and then
 * shows the question at pos. The fields pos, lastIndex, guessModels and currentModel are shared by
 * every handler. Each move keeps pos within 0..lastIndex and then calls showQuestion.
 */
package quick.application.template.ui.second;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import quick.application.template.data.DataRepository;
import quick.application.template.util.Util;
import quick.application.template.ad.AdActivity;
import quick.application.template.adapter.BrainsAdapter;
import quick.application.template.model.DataModel;
import quick.application.template.model.GuessAddModel;
import quick.application.template.model.GuessModel;
import quick.application.template.view.DialogTip;

public final class GuessBrainsActivity extends AdActivity {
  public static final Companion Companion = new Companion();
  private HashMap<Integer, View> viewCache;
  private BrainsAdapter adapter = new BrainsAdapter();
  private List<DataModel> dataModels = new ArrayList<DataModel>();
  private GuessModel currentModel;
  private List<GuessModel> guessModels = new ArrayList<GuessModel>();
  private int lastIndex;
  private int pos;
  private int type = 1;

  public static final class Companion {
    private Companion() {
    }

    /**
     * Passes type as the "type" extra and does nothing when ctx is null. No "pos" extra is set
     * here, so the quiz opens at the first question.
     */
    public final void start(Context ctx, int type) {
      if (ctx != null) AnkoInternals.internalStartActivity(ctx, GuessBrainsActivity.class,
        new Pair[] {
          TuplesKt.to("type", type)
        }
      );
    }
  }

  /**
   * The work is posted to the list view, so it runs later on the message queue rather than inside
   * initView. Type 1 takes items 250..499 and type 2 takes items 500..749. Any other type keeps
   * the just-cleared list.
   */
  private void loadData() {
    this.dataModels.clear();
    this.showLoading("加载中...");
    ((RecyclerView)this.findCachedViewById(R.id.rv)).post(new Runnable() {
      @Override
      public void run() {
        switch(type) {
          case 1: 
            dataModels = DataRepository.getBrainList().subList(250, 500);
            break;
          case 2: 
            dataModels = DataRepository.getBrainList().subList(500, 750);
            break;
        }
        guessModels = Util.getBrains(dataModels, 3);
        // This is the highest valid pos. For example, if getBrains returns 10 questions, lastIndex
        // is 9.
        lastIndex = guessModels.size() - 1;
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // This runs only after guessModels and lastIndex are set, because showQuestion reads
            // them.
            hideLoadingDialog();
            showQuestion();
          }
        });
      }
    });
  }

  private void setupRecyclerView() {
    RecyclerView rv = (RecyclerView)this.findCachedViewById(R.id.rv);
    rv.setLayoutManager(new LinearLayoutManager(this.activity));
    rv.setAdapter(this.adapter);
    this.adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View itemView, int position) {
        // currentModel stays null until the first showQuestion, so taps made before loading ends
        // are reported as wrong.
        GuessModel model = currentModel;
        GuessAddModel addModel;
        // An answer counts as correct only when the tapped row position equals the pos stored in
        // the question's mAddGuessModel.
        if (model != null && (addModel = model.mAddGuessModel) != null && addModel.pos == position) {
          DialogTip tip = new DialogTip(activity, "恭喜你，答对了！！！", "");
          tip.setListener(new DialogTip.Listener() {
            @Override
            public void onClick() {
              // Confirming the success dialog advances like the Next button, but on the last
              // question it only shows a toast.
              if (pos == lastIndex) {
                Toast.makeText(GuessBrainsActivity.this, "已经是最后一个了", Toast.LENGTH_SHORT).show();
              } else {
                pos++;
                showQuestion();
              }
            }
          });
          tip.show();
        } else {
          Toast.makeText(GuessBrainsActivity.this, "选错了", Toast.LENGTH_SHORT).show();
        }
      }
    });
    // The list is loaded only after the click listener is in place.
    this.loadData();
  }

  /**
   * Requires pos within 0..lastIndex. The level label is 1-based, so pos 0 shows level 1. The
   * options of the question at pos replace the whole adapter list.
   */
  private void showQuestion() {
    this.currentModel = this.guessModels.get(this.pos);
    int index = this.pos + 1;
    TextView levelView = (TextView)this.findCachedViewById(R.id.tv_level);
    levelView.setText("脑筋急转弯 第 " + index + " 关");
    TextView questionView = (TextView)this.findCachedViewById(R.id.question);
    questionView.setText(this.currentModel.title);
    this.adapter.setList(this.guessModels.get(this.pos).mAddGuessModel.options);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_guess_brains;
  }

  @Override
  protected void initView() {
    // Falls back to -1 when the extra is absent, which matches neither case in loadData.
    this.type = this.getIntent().getIntExtra("type", -1);
    this.pos = this.getIntent().getIntExtra("pos", 0);
    ((QMUIAlphaImageButton)this.findCachedViewById(R.id.ib_back)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        GuessBrainsActivity.this.finish();
      }
    });
    ((QMUIAlphaTextView)this.findCachedViewById(R.id.tv_previous)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Going back stops at index 0.
        if (pos == 0) {
          Toast.makeText(GuessBrainsActivity.this, "已经是第一个了", Toast.LENGTH_SHORT).show();
        } else {
          pos--;
          showQuestion();
        }
      }
    });
    ((QMUIAlphaTextView)this.findCachedViewById(R.id.tv_next)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Going forward stops at lastIndex.
        if (pos == lastIndex) {
          Toast.makeText(GuessBrainsActivity.this, "已经是最后一个了", Toast.LENGTH_SHORT).show();
        } else {
          pos++;
          showQuestion();
        }
      }
    });
    ((QMUIAlphaTextView)this.findCachedViewById(R.id.tv_answer)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Shows the answer text of the current question. Its listener does nothing.
        DialogTip tip = new DialogTip(activity, guessModels.get(pos).answer, "");
        tip.setListener(new DialogTip.Listener() {
          @Override
          public void onClick() {
          }
        });
        tip.show();
      }
    });
    // Called last, so every button handler exists before any data loads.
    this.setupRecyclerView();
  }

  // Looks up views once and caches them by id.
  public View findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }

    View view = this.viewCache.get(id);
    // A missing view yields null. That null is stored, but on the next call it is treated as
    // uncached, so the lookup runs again.
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }
}
