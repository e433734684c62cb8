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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import quick.application.template.data.DataRepository;
import quick.application.template.util.Util;
import quick.application.template.ad.AdActivity;
import quick.application.template.adapter.BrainsAdapter;
import quick.application.template.base.BaseActivity;
import quick.application.template.model.DataModel;
import quick.application.template.model.GuessAddModel;
import quick.application.template.model.GuessModel;
import quick.application.template.view.DialogTip;

public final class GuessBrainsActivity extends AdActivity {
  public static final Companion Companion = new Companion(null);
  private HashMap _$_findViewCache;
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

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final void start(Context ctx, int type) {
      if (ctx != null) AnkoInternals.internalStartActivity(ctx, GuessBrainsActivity.class,
        new Pair[] {
          TuplesKt.to("type", type)
        }
      );
    }
  }

  /**
   * These static accessors let the anonymous listeners below read and write the activity's private
   * state through one path.
   */
  public static final List access$getDataModels$p(GuessBrainsActivity $this) {
    return $this.dataModels;
  }

  public static final BaseActivity access$getActivity$p(GuessBrainsActivity $this) {
    return $this.activity;
  }

  public static final int access$getLastIndex$p(GuessBrainsActivity $this) {
    return $this.lastIndex;
  }

  public static final GuessModel access$getCurrentModel$p(GuessBrainsActivity $this) {
    return $this.currentModel;
  }

  public static final List access$getGuessModels$p(GuessBrainsActivity $this) {
    return $this.guessModels;
  }

  public static final int access$getPos$p(GuessBrainsActivity $this) {
    return $this.pos;
  }

  public static final int access$getType$p(GuessBrainsActivity $this) {
    return $this.type;
  }

  public static final void hideLoadingDialog(GuessBrainsActivity $this) {
    $this.hideLoadingDialog();
  }

  public static final void refreshQuestion(GuessBrainsActivity $this) {
    $this.showQuestion();
  }

  public static final void setDataModels(GuessBrainsActivity $this, List $completion) {
    $this.dataModels = $completion;
  }

  public static final void setLastIndex(GuessBrainsActivity $this, int $completion) {
    $this.lastIndex = $completion;
  }

  public static final void setGuessModels(GuessBrainsActivity $this, List $completion) {
    $this.guessModels = $completion;
  }

  public static final void setPos(GuessBrainsActivity $this, int $completion) {
    $this.pos = $completion;
  }

  /**
   * Only type 1 or type 2 replaces the emptied list, each with a 250-entry slice: 250 to 499, or
   * 500 to 749. Any other type leaves the list empty.
   */
  private void loadData() {
    this.dataModels.clear();
    this.showLoading("加载中...");
    ((RecyclerView)this._$_findCachedViewById(R.id.rv)).post(new Runnable() {
      @Override
      public void run() {
        switch(GuessBrainsActivity.access$getType$p(GuessBrainsActivity.this)) {
          case 1: 
            GuessBrainsActivity.setDataModels(GuessBrainsActivity.this, DataRepository.getBrainList().subList(250, 500));
            break;
          case 2: 
            GuessBrainsActivity.setDataModels(GuessBrainsActivity.this, DataRepository.getBrainList().subList(500, 750));
            break;
        }
        GuessBrainsActivity.setGuessModels(GuessBrainsActivity.this, Util.getBrains(GuessBrainsActivity.access$getDataModels$p(GuessBrainsActivity.this), 3));
        // This is the highest valid pos. For example, 10 models give a lastIndex of 9. Previous,
        // next and the correct-answer dialog all stop at 0 and at this value.
        GuessBrainsActivity.setLastIndex(GuessBrainsActivity.this, GuessBrainsActivity.access$getGuessModels$p(GuessBrainsActivity.this).size() - 1);
        GuessBrainsActivity.access$getActivity$p(GuessBrainsActivity.this).runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // The loading dialog is hidden before the first question is drawn.
            GuessBrainsActivity.hideLoadingDialog(GuessBrainsActivity.this);
            GuessBrainsActivity.refreshQuestion(GuessBrainsActivity.this);
          }
        });
      }
    });
  }

  private void setupRecyclerView() {
    RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.rv);
    Intrinsics.checkNotNullExpressionValue(recyclerView, "rv");
    recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
    RecyclerView rv = (RecyclerView)this._$_findCachedViewById(R.id.rv);
    Intrinsics.checkNotNullExpressionValue(rv, "rv");
    rv.setAdapter(this.adapter);
    this.adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View itemView, int position) {
        Intrinsics.checkNotNullParameter(quickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(itemView, "<anonymous parameter 1>");
        // currentModel is null until the first showQuestion runs. A tap before that, or on any
        // position other than mAddGuessModel.pos, counts as wrong.
        GuessModel model = GuessBrainsActivity.access$getCurrentModel$p(GuessBrainsActivity.this);
        GuessAddModel addModel;
        if (model != null && (addModel = model.mAddGuessModel) != null && addModel.pos == position) {
          DialogTip tip = new DialogTip(GuessBrainsActivity.access$getActivity$p(GuessBrainsActivity.this), "恭喜你，答对了！！！", "");
          tip.setListener(new DialogTip.Listener() {
            @Override
            public void onClick() {
              // The question advances only when the dialog's button is pressed, and never past
              // lastIndex.
              if (GuessBrainsActivity.access$getPos$p(GuessBrainsActivity.this) == GuessBrainsActivity.access$getLastIndex$p(GuessBrainsActivity.this)) {
                Toast.makeText((Context)GuessBrainsActivity.this, "已经是最后一个了", 0).show();
              } else {
                GuessBrainsActivity.setPos(GuessBrainsActivity.this, GuessBrainsActivity.access$getPos$p(GuessBrainsActivity.this) + 1);
                GuessBrainsActivity.refreshQuestion(GuessBrainsActivity.this);
              }
            }
          });
          tip.show();
        } else {
          Toast.makeText((Context)GuessBrainsActivity.this, "选错了", 0).show();
        }
      }
    });
    this.loadData();
  }

  /**
   * pos must be within 0..lastIndex here, or get throws. The level label is 1-based, so pos 0
   * shows 第 1 关.
   */
  private void showQuestion() {
    this.currentModel = (GuessModel)this.guessModels.get(this.pos);
    int index = this.pos + 1;
    TextView textView = (TextView)this._$_findCachedViewById(R.id.tv_level);
    Intrinsics.checkNotNullExpressionValue(textView, "tv_level");
    textView.setText("脑筋急转弯 第 " + index + " 关");
    TextView textView2 = (TextView)this._$_findCachedViewById(R.id.question);
    Intrinsics.checkNotNullExpressionValue(textView2, "question");
    GuessModel model = this.currentModel;
    Intrinsics.checkNotNull(model);
    textView2.setText(model.title);
    // The adapter rows are the options in list order, so a tapped row's position is compared
    // directly against mAddGuessModel.pos.
    this.adapter.setList(((GuessModel)this.guessModels.get(this.pos)).mAddGuessModel.options);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_guess_brains;
  }

  @Override
  protected void initView() {
    String.valueOf(this.getIntent().getStringExtra("title"));
    // type must be set before setupRecyclerView, because loadData reads it to choose the slice.
    this.type = this.getIntent().getIntExtra("type", -1);
    // The starting question comes from the intent. Companion.start never sets "pos", so that path
    // always begins at 0.
    this.pos = this.getIntent().getIntExtra("pos", 0);
    ((QMUIAlphaImageButton)this._$_findCachedViewById(R.id.ib_back)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        GuessBrainsActivity.this.finish();
      }
    });
    ((QMUIAlphaTextView)this._$_findCachedViewById(R.id.tv_previous)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        if (GuessBrainsActivity.access$getPos$p(GuessBrainsActivity.this) == 0) {
          Toast.makeText((Context)GuessBrainsActivity.this, "已经是第一个了", 0).show();
        } else {
          GuessBrainsActivity.setPos(GuessBrainsActivity.this, GuessBrainsActivity.access$getPos$p(GuessBrainsActivity.this) - 1);
          GuessBrainsActivity.refreshQuestion(GuessBrainsActivity.this);
        }
      }
    });
    ((QMUIAlphaTextView)this._$_findCachedViewById(R.id.tv_next)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        if (GuessBrainsActivity.access$getPos$p(GuessBrainsActivity.this) == GuessBrainsActivity.access$getLastIndex$p(GuessBrainsActivity.this)) {
          Toast.makeText((Context)GuessBrainsActivity.this, "已经是最后一个了", 0).show();
        } else {
          GuessBrainsActivity.setPos(GuessBrainsActivity.this, GuessBrainsActivity.access$getPos$p(GuessBrainsActivity.this) + 1);
          GuessBrainsActivity.refreshQuestion(GuessBrainsActivity.this);
        }
      }
    });
    ((QMUIAlphaTextView)this._$_findCachedViewById(R.id.tv_answer)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // This shows the answer of the question at pos. It reads guessModels directly, so it
        // depends on the load having filled that list.
        DialogTip tip = new DialogTip(GuessBrainsActivity.access$getActivity$p(GuessBrainsActivity.this), ((GuessModel)GuessBrainsActivity.access$getGuessModels$p(GuessBrainsActivity.this).get(GuessBrainsActivity.access$getPos$p(GuessBrainsActivity.this))).answer, "");
        tip.setListener(new DialogTip.Listener() {
          @Override
          public void onClick() {
          }
        });
        tip.show();
      }
    });
    // This call also starts loadData, so everything above must be registered first.
    this.setupRecyclerView();
  }

  // Looks up views once and caches them by id.
  public View _$_findCachedViewById(int id) {
    // The map is created on the first lookup rather than when the activity is built.
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(id);
    // A missing view is stored as null. Because get also returns null for it, that id is looked up
    // again on every call.
    if (view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }
}
