/*
 * Lists recipes from MyFavoriteRecipePresenter in a RecyclerView. It also shows a draft-count link
 * that opens the draft box, and an empty-state link that starts recipe creation after
 * authorization. The presenter reports back through the contract callbacks. Recipe lists are
 * pushed into an RxJava emitter created in bindHandlerData, throttled, and then copied into the
 * recipes list the adapter displays. The recipe list is requested on creation and on every resume,
 * the draft count on every start, and the adapter is detached on stop and reattached on start.
 */
package com.bravimex.ir2.my.ui.frament;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravimex.ir2.common.account.login.UgcAuthManager;
import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.RouteNavigator;
import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.contract.MyFavoriteRecipeContract;
import com.bravimex.ir2.my.presenter.MyFavoriteRecipePresenter;
import com.bravimex.ir2.my.ui.DraftBoxActivity;
import com.bravimex.ir2.my.ui.adapter.MyRecipeAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyFavoriteRecipeFrament extends BaseFragment implements MyFavoriteRecipeContract.View {

    private RecyclerView recyclerView;
    /**
     * Empty-state layout; it is visible from creation until a non-empty list arrives.
     */
    private View empty;
    private TextView draftBoxTv;
    private TextView emptyTv;
    private MyFavoriteRecipePresenter presenter;
    private MyRecipeAdapter adapter;
    /**
     * Passed to the adapter and read by the click listener by position; updates clear and refill
     * this same instance rather than replacing it.
     */
    private List<RecipeBean> recipes;
    /**
     * Emitter captured when bindHandlerData subscribes; updataMyFavoriteRecipe pushes through it,
     * so it must be set before the first presenter result arrives.
     */
    private ObservableEmitter<List<RecipeBean>> mSubscriber;

    public MyFavoriteRecipeFrament(){
    }

    public static MyFavoriteRecipeFrament newInstance(){
        MyFavoriteRecipeFrament fragment = new MyFavoriteRecipeFrament();
        return fragment;
    }

    @Override
    protected void onMBaseCreateView(Bundle savedInstanceState) {
        super.onMBaseCreateView(savedInstanceState);
        setContentView(R.layout.frament_my_favorite_recipe);
        initViews();
        // initViews must run first because initDatas and bindEvents use the views it looks up.
        initDatas();
        bindEvents();
    }

    @Override
    protected void onMBaseFragmentStart() {
        super.onMBaseFragmentStart();
        // The draft count is refreshed on each start, and the adapter removed in
        // onMBaseFragmentStop is attached again here.
        presenter.getMyRecipeDraftData();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onMBaseFragmentStop() {
        super.onMBaseFragmentStop();
        recyclerView.setAdapter(null);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        draftBoxTv = (TextView) findViewById(R.id.draft_box_tv);
        empty = (View) findViewById(R.id.empty_layout);
        emptyTv = (TextView) findViewById(R.id.empty_tv);
        recyclerView = (RecyclerView) findViewById(R.id.my_favorite_recipe_rv);
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        empty.setVisibility(View.VISIBLE);
        presenter = new MyFavoriteRecipePresenter(getContext(), this);
        recipes = new ArrayList<>();
        adapter = new MyRecipeAdapter(recipes, R.layout.item_my_favorite_recipe, getContext().getApplicationContext());
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes recipes, the same list the adapter displays.
                RouteNavigator.navigateToRecipeDetail(recipes.get(position));
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Must come before getMyFavoriteRecipeData below: Observable.create runs its subscribe
        // callback synchronously at subscription, which stores the emitter that
        // updataMyFavoriteRecipe needs.
        bindHandlerData();
        presenter.getMyFavoriteRecipeData();
    }

    /**
     * 绑定监听事件
     */
    private void bindEvents() {
        draftBoxTv.setOnClickListener(view -> {
            DraftBoxActivity.startActivity();
        });
        emptyTv.setOnClickListener(view -> {
            AnalyticsHelper.trackClick(mContext,
                "皇后锅_点击创建菜谱_我家菜谱",
                "创建菜谱", "点击", "按钮", "我的");
            // The recipe type selection page opens only from the result callback, and the result
            // value itself is not inspected.
            UgcAuthManager.getInstance().requestAuthorization(mContext,
                1002, result -> {
                    RouteNavigator.navigateToSelectCookmenuType();
                });
        });
    }

    @Override
    protected void onMBaseResume() {
        // Refetched on every resume; the result goes through the same throttled emitter as the
        // first load.
        presenter.getMyFavoriteRecipeData();
        super.onMBaseResume();
    }

    @Override
    public void updataMyFavoriteRecipe(List<RecipeBean> data) {
        // Results are not applied directly; they pass through the throttled stream built in
        // bindHandlerData.
        mSubscriber.onNext(data);
    }

    @Override
    public void updataMyRecipeDraft(int draftCount) {
        draftBoxTv.setText(getString(R.string.draft_box,draftCount));
    }

    @Override
    public void onFail(int failType, String msg) {
    }

    @Override
    public void setPresenter(MyFavoriteRecipeContract.Presenter presenter) {

    }

    private void bindHandlerData(){
        // throttleFirst keeps the first list and drops any others emitted within the following
        // second. For example, with lists at 0.0 s and 0.5 s only the first is shown, and a list
        // at 1.2 s is applied.
        Observable.create(new ObservableOnSubscribe<List<RecipeBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RecipeBean>> e) throws Exception {
                mSubscriber = e;
            }
        }).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<List<RecipeBean>>() {
            @Override
            public void accept(List<RecipeBean> recipeBeen) throws Exception {
                // A null or empty list clears the rows in recipes and shows the empty layout.
                if (null == recipeBeen || recipeBeen.isEmpty()) {
                    empty.setVisibility(View.VISIBLE);
                    recipes.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-empty list replaces the whole contents rather than being appended.
                    empty.setVisibility(View.GONE);
                    recipes.clear();
                    recipes.addAll(recipeBeen);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
