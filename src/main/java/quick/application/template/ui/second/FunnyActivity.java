/*
 * Shows a list of text items from DataRepository in a RecyclerView. The "type" extra picks both
 * the title and a slice of the list, and tapping an item shares its content. initView builds the
 * adapter first; loading is then posted to the top bar, and the items reach the adapter 500 ms
 * after that.
 */
package quick.application.template.ui.second;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import weltavik.happy.star.R;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import quick.application.template.App;
import quick.application.template.data.DataRepository;
import quick.application.template.ad.AdActivity;
import quick.application.template.adapter.FunnyAdapter;
import quick.application.template.model.DataModel;

public class FunnyActivity extends AdActivity {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private FunnyAdapter adapter;
    private int type = -1;
    /**
     * A type other than 0 or 1 leaves this empty, so the list shows nothing.
     */
    private List<DataModel> items = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position comes from the adapter, so getItem returns the item that was tapped.
        App.getInstance().share(context, adapter.getItem(position).getContent());
    }

    private void bindData() {
        adapter.setList(items);
    }

    private void loadData() {
        switch (type) {
            case 0:
                topBar.setTitle("有趣段子");
                // The end of subList is exclusive, so 101..149 gives 49 items and 150..199 gives
                // 50. The returned list is a view backed by the repository's list, and subList
                // throws if that list has fewer than 200 items.
                items = DataRepository.getFunnyList().subList(101, 150);
                break;
            case 1:
                topBar.setTitle("开心笑话");
                items = DataRepository.getFunnyList().subList(150, 200);
                break;
        }
        // The items are handed to the adapter 500 ms later on the top bar's handler.
        topBar.postDelayed(this::bindData, 500L);
    }

    private void scheduleLoad() {
        topBar.post(this::loadData);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, FunnyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_funny;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        type = getIntent().getIntExtra("type", -1);
        adapter = new FunnyAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Loading is scheduled only after the adapter exists, because bindData uses it.
        scheduleLoad();
    }
}
