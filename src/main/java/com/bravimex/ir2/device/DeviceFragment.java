/*
 * Drives the device home screen: with no stored device it shows the add panel, otherwise a
 * connection panel that follows the connected and cooking flags, beside a video player and two
 * recipe lists. Sticky EventBus subscriptions turn connection states and device replies into
 * messages for FragmentHandler, which is built with this fragment, and the click listener classes
 * call back into the public onClick_ methods. checkBleState puts adding a device and opening
 * control behind a Bluetooth state query and a location permission request. Every start re-reads
 * the stored device and connection flags, redraws the panel and reloads both recipe lists.
 */
package com.bravimex.ir2.device;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir.blesdk.CBConnectState;
import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir.blesdk.ReplyPackage;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.base.BaseFragment;
import com.bravimex.ir2.common.config.ResourcePaths;
import com.bravimex.ir2.common.config.UrlConfigManager;
import com.bravimex.ir2.common.data.bean.FullSreen;
import com.bravimex.ir2.common.data.bean.device.DeviceAddState;
import com.bravimex.ir2.common.data.bean.home.RecipeBean;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.helper.MiniProgramLauncher;
import com.bravimex.ir2.common.utils.EventBusUtils;
import com.bravimex.ir2.common.utils.SpHelper;
import com.bravimex.ir2.common.widget.floatwindow.FloatView;
import com.bravimex.ir2.device.control.ControlDeviceActivity;
import com.bravimex.ir2.device.cooking.SmartRecipesAdapter;
import com.bravimex.ir2.device.widget.CircleCountdownTimeView;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/device/DeviceFragment")
public class DeviceFragment extends BaseFragment implements DeviceView {
    private String webUrl = "https://video.example/WEB";
    private Button operationButton;
    TextView fireTv;
    private TextView buyCookerTv;
    /**
     * Sent as a string with the recommended-recipes request; nothing in this class changes it, so
     * it stays 1.
     */
    private int page = 1;
    private LinearLayout addLayout, connectLayout, selectCookerLayout, exitCookingLayout, smartRecipesMainLayout, smartRecipesCollectionLayout;
    TextView stateTv;
    private ImageView connectStateImg;
    private TextView connectUserTv;
    private RecyclerView smartRecipesRecycler;
    private SmartRecipesAdapter recipesAdapter;
    private RecyclerView collectionRecycler;
    private SmartRecipesAdapter collectionAdapter;
    private TextView smartRecipesUpdateTv, smartRecipesMoreTv;
    private SmartRecipeModel recipeModel;
    List<RecipeBean> collectionRecipes, recipes;
    SuperPlayerView superPlayerView;
    private View loadingView;
    CircleCountdownTimeView countdownView;
    private long lastUpdateTime = 0;
    ImageButton coverStopButton;
    ImageView coverImage;
    private FrameLayout rootContainer, videoContainer, videoView;
    /**
     * True when a device record is stored locally or an add result has come back; refreshState
     * uses it to choose between the add panel and the connection panel.
     */
    private boolean deviceAdded = false;
    /**
     * Read from the application's connection flag on create and start, set by connection state 1
     * or an add result, and passed to the search screen as isConnect.
     */
    boolean connected = false;
    /**
     * Cleared when a heartbeat reports standby; while true, refreshState shows the cooker panel
     * and exit button instead of the recipes.
     */
    boolean cooking = false;
    LinearLayout cookerPanelLayout;
    /**
     * The timer setting of the reply that last started the countdown; FragmentHandler compares
     * each reply's timing with it.
     */
    String title;

    /**
     * Created with no Looper argument, so it posts to the thread that constructs the fragment;
     * every message here carries a what code, and code 4 also carries the ReplyPackage.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new FragmentHandler(DeviceFragment.this);
    /**
     * Remembers an operation click made while disconnected; checkBleState consumes and clears it,
     * opening search on the permission path or sending message 5 on the state 4 path.
     */
    private boolean pendingOpen = false;

    public static DeviceFragment newInstance() {
        return new DeviceFragment();
    }

    @Override
    public void setPresenter(DevicePresenter presenter) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with RESULT_OK reopens device search; a cancel is ignored.
        if (requestCode == 101) {
            if (resultCode == DeviceFragment.this.getActivity().RESULT_CANCELED) {
                // 取消时不处理
            } else if (resultCode == DeviceFragment.this.getActivity().RESULT_OK) {
                this.onClick_add(null);
            }
        }

        // Result code 0x64 (100) marks the device as added and connected, redraws the panel, and
        // posts state 1 as both DeviceAddState and CBConnectState, which this fragment's own
        // updateConnectionState also receives while registered.
        if (resultCode == 0x64) {
            this.deviceAdded = true;
            this.connected = true;
            refreshState();
            DeviceAddState deviceAddState = new DeviceAddState();
            deviceAddState.setCurrentState(1);
            EventBusUtils.post(deviceAddState);
            CBConnectState cbConnectState = new CBConnectState();
            cbConnectState.setCurrentState(1);
            EventBusUtils.post(cbConnectState);
        }
    }

    /**
     * Sticky, so the last posted connection state is delivered as soon as the fragment registers,
     * and MAIN mode runs it on the UI thread. State 1 sets connected and sends message 0; every
     * other state sends message 3.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateConnectionState(CBConnectState cbConnectState) {
        if (cbConnectState.getCurrentState() == 1) {
            this.connected = true;
            Message message = handler.obtainMessage();
            message.what = 0;
            handler.sendMessage(message);
        } else {
            Message message = handler.obtainMessage();
            message.what = 3;
            handler.sendMessage(message);
        }
    }

    /**
     * Also sticky, so the latest device reply is replayed on registration; handleWorkingState maps
     * it to handler messages.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateHeartbeat(ReplyPackage replyPackage) {
        this.handleWorkingState(replyPackage);
    }

    /**
     * Shows the locally stored collection at once, hiding the section when it is empty, then asks
     * the model for fresh data; showCollectionRecipes later refills the same list in place. Runs
     * on create and on every start, rebuilding the adapter each time.
     */
    private void loadCollection() {
        this.collectionRecipes = recipeModel.getLocalCollection();
        if (this.collectionRecipes.isEmpty()) {
            this.smartRecipesCollectionLayout.setVisibility(View.GONE);
        } else {
            this.smartRecipesCollectionLayout.setVisibility(View.VISIBLE);
        }
        this.collectionAdapter = new SmartRecipesAdapter(this.collectionRecipes, R.layout.item_smart_recipes, this.getContext());
        this.collectionAdapter.setOnItemClickListener(new RecipeItemClickListener(this));
        this.collectionRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.collectionRecycler.setAdapter(this.collectionAdapter);
        this.collectionRecycler.setNestedScrollingEnabled(false);

        // 请求收藏菜谱
        recipeModel.requestSmartRecipesCollection();

        this.smartRecipesMoreTv.setOnClickListener((v) -> {
            ARouter.getInstance().build("/my/MyCollectionActivity").navigation();
        });
    }


    /**
     * Starts webUrl as soon as the views exist; onMBaseFragmentStop pauses it and the cover button
     * resumes it.
     */
    private void playDefaultVideo() {
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = this.webUrl;
        this.superPlayerView.playWithModel(model);
    }

    /**
     * v may be null, since the permission flow and activity results call this without a view.
     * routeRequest.getDestination() is read only after LogisticsCenter.completion has taken the request.
     */
    public void onClick_add(View v) {
        // The resolved class lets the search screen start for a result under request code 100,
        // carrying the current connected flag as isConnect.
        Postcard routeRequest = ARouter.getInstance().build("/device/SearchDeviceActivity");
        LogisticsCenter.completion(routeRequest);
        Class<?> clazz = routeRequest.getDestination();
        Intent intent = new Intent(this.getContext(), clazz);
        intent.putExtra("isConnect", this.connected);
        this.startActivityForResult(intent, 100);
    }

    /**
     * Both the mini program path and the web link come from UrlConfigManager entry 2, the same
     * entry whose name and status configure the buy link.
     */
    public void onClick_buy(View v) {
        String cookerUrl = UrlConfigManager.INSTANCE.getMiniProgramUrl(2, "");
        new MiniProgramLauncher().launchMiniProgram(mContext, ResourcePaths.miniProgramId,
                cookerUrl, ResourcePaths.defaultFlag, UrlConfigManager.INSTANCE.getWebUrl(2, ""));

    }

    /**
     * When connected, the click goes straight to the control screen; otherwise it is remembered in
     * pendingOpen and the Bluetooth check decides what happens next.
     */
    public void onClick_operation(View v) {
        if (this.connected) {
            ControlDeviceActivity.startActivity();
        } else {
            this.pendingOpen = true;
            this.checkBleState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.exitFullScreen();
        } else {
            this.enterFullScreen();
        }
    }

    /**
     * The video view is detached from its current parent first, because addView throws for a view
     * that already has a parent; the FullSreen event with hide true follows the move.
     */
    private void enterFullScreen() {
        // 进入全屏
        ViewGroup videoParent = (ViewGroup) this.videoView.getParent();
        if (videoParent != null) {
            videoParent.removeView(this.videoView);
        }
        this.rootContainer.addView(this.videoView);
        FullSreen fullSreen = new FullSreen();
        fullSreen.setHide(true);
        EventBusUtils.post(fullSreen);
    }

    /**
     * Switches the player to window mode, moves the view back into videoContainer and posts
     * FullSreen with hide false, mirroring enterFullScreen.
     */
    private void exitFullScreen() {
        this.superPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
        ViewGroup videoParent = (ViewGroup) this.videoView.getParent();
        if (videoParent != null) {
            videoParent.removeView(this.videoView);
        }
        // 退出全屏，显示默认竖屏
        this.videoContainer.addView(this.videoView);
        FullSreen fullSreen = new FullSreen();
        fullSreen.setHide(false);
        EventBusUtils.post(fullSreen);
    }

    /**
     * Matches registerIfAbsent in onMBaseCreateView so bus events stop reaching the destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregisterIfPresent(this);
    }

    /**
     * Sends standby with a callback that ignores both results, so nothing on screen changes here;
     * a later standby heartbeat clears cooking through handleWorkingState. An active smart-cooking
     * session is also ended and its floating window closed.
     */
    public void onClick_exit(View v) {
        IRBLEService.getInstance().standby(new StandbyCallback(this));
        if (BaseApplication.getInstance().isSmartCooking()) {
            BaseApplication.getInstance().exitSmartCooking();
            FloatView.getInstance(mContext.getApplication()).close();
        }

    }

    /**
     * Order matters: the flags are read before refreshState, and every view is looked up before
     * playDefaultVideo, refreshState and the load methods touch them. Bus registration comes after
     * the views are found, because sticky events are delivered at once on registration and their
     * handlers update these views.
     */
    @Override
    protected void onMBaseCreateView(Bundle savedInstanceState) {
        super.onMBaseCreateView(savedInstanceState);
        setContentView(R.layout.fragment_device);

        DeviceAddState deviceAddState = new DeviceAddState();
        if (ReadLocalFileUtils.getDeviceAdded() != null) {
            this.deviceAdded = true;
            this.connected = BaseApplication.getInstance().getDeviceIsConnection();
            deviceAddState.setCurrentState(1);
        } else {
            this.deviceAdded = false;
            deviceAddState.setCurrentState(0);
        }
        EventBusUtils.post(deviceAddState);

        addLayout = (LinearLayout) findViewById(R.id.device_add_layout);
        connectLayout = (LinearLayout) findViewById(R.id.device_connect_layout);
        connectStateImg = (ImageView) findViewById(R.id.connect_state_img);
        connectUserTv = (TextView) findViewById(R.id.connect_user_tv);
        stateTv = (TextView) findViewById(R.id.state_tv);
        operationButton = (Button) findViewById(R.id.operation_induction_cooker);
        selectCookerLayout = (LinearLayout) findViewById(R.id.select_induction_cooker_layout);
        exitCookingLayout = (LinearLayout) findViewById(R.id.exit_cooking_layout);
        cookerPanelLayout = (LinearLayout) findViewById(R.id.induction_cooker_panel_layout);
        smartRecipesMainLayout = (LinearLayout) findViewById(R.id.smart_recipes_main_layout);
        smartRecipesCollectionLayout = (LinearLayout) findViewById(R.id.smart_recipes_collection_layout);
        this.countdownView = (CircleCountdownTimeView) findViewById(R.id.circle_countdown_time_view);
        this.fireTv = (TextView) findViewById(R.id.fire_tv);
        this.collectionRecycler = (RecyclerView) findViewById(R.id.smart_recipes_collection_rv);
        this.smartRecipesMoreTv = (TextView) findViewById(R.id.smart_recipes_more);
        this.smartRecipesRecycler = (RecyclerView) findViewById(R.id.smart_recipes_rv);
        this.smartRecipesUpdateTv = (TextView) findViewById(R.id.smart_recipes_update);
        this.superPlayerView = (SuperPlayerView) findViewById(R.id.superVodPlayerView);
        this.loadingView = (View) findViewById(R.id.loading_view);
        this.coverStopButton = (ImageButton) findViewById(R.id.cover_stop_play);
        this.coverImage = (ImageView) findViewById(R.id.cover_image);
        this.rootContainer = (FrameLayout) findViewById(R.id.root_container);
        this.videoContainer = (FrameLayout) findViewById(R.id.video_container);
        this.videoView = (FrameLayout) findViewById(R.id.video_view);
        this.playDefaultVideo();
        this.stateTv.setText("");
        this.recipeModel = new SmartRecipeModel(this.getContext(), this);
        this.refreshState();
        this.loadCollection();
        this.loadRecipes();


        findViewById(R.id.add_induction_cooker).setOnClickListener(new AddCookerClickListener(this));
        buyCookerTv = (TextView) findViewById(R.id.buy_induction_cooker);
        buyCookerTv.setText(UrlConfigManager.INSTANCE.getMenuName(2));
        // Status "0" for entry 2 hides the buy link; its listener is still attached.
        if ("0".equals(UrlConfigManager.INSTANCE.getStatus(2))) {
            buyCookerTv.setVisibility(View.GONE);
        }
        buyCookerTv.setOnClickListener(new BuyCookerClickListener(this));
        findViewById(R.id.operation_induction_cooker).setOnClickListener(new OperationClickListener(this));
        findViewById(R.id.select_induction_cooker_layout).setOnClickListener(new AddDeviceClickListener(this));
        findViewById(R.id.exit_cooking_layout).setOnClickListener(new ExitCookingClickListener(this));
        EventBusUtils.registerIfAbsent(this);

        this.coverStopButton.setOnClickListener(new CoverPlayClickListener(this));

        String deviceState = deviceAdded ? "已添加" : "未添加";
        AnalyticsHelper.trackPageView(mContext, "皇后锅_设备首页", "设备", deviceState);

    }



    /**
     * Repeats the create-time read of the stored device and connection flags on every start,
     * showing the connect tip when a device is stored but not connected. It then redraws the panel
     * and reloads both recipe lists, which calls both model requests again.
     */
    @Override
    protected void onMBaseFragmentStart() {
        super.onMBaseFragmentStart();

        DeviceAddState deviceAddState = new DeviceAddState();
        if (ReadLocalFileUtils.getDeviceAdded() != null) {
            this.deviceAdded = true;
            this.connected = BaseApplication.getInstance().getDeviceIsConnection();
            if(!connected){
                this.stateTv.setText(R.string.connect_induction_cooker_tips);
            }
            deviceAddState.setCurrentState(1);
        } else {
            this.deviceAdded = false;
            deviceAddState.setCurrentState(0);
        }
        EventBusUtils.post(deviceAddState);

        this.refreshState();
        this.loadCollection();
        this.loadRecipes();
    }

    @Override
    protected void onMBaseFragmentStop() {
        super.onMBaseFragmentStop();
        if (this.superPlayerView != null) {
            this.superPlayerView.onPause();
        }
    }

    /**
     * Not added shows only the add panel. Added but disconnected shows a red dot, the connect
     * label, size 20 state text and the recipes. Connected shows a green dot, the control label
     * and size 34 text, then the cooker panel and exit button while cooking, or the standby text,
     * cooker selector and recipes otherwise. Both added cases fill the connection line with the
     * stored nickname.
     */
    final void refreshState() {
        if (this.deviceAdded) {
            this.addLayout.setVisibility(View.GONE);
            this.connectLayout.setVisibility(View.VISIBLE);
            if (this.connected) {
                this.connectStateImg.setImageResource(R.drawable.shape_circle_green);
                this.connectUserTv.setText(this.getContext().getString(R.string.user_induction_cooker_connected, ReadLocalFileUtils.getNickName()));

                this.stateTv.setTextSize(34);
                this.operationButton.setText(R.string.smart_control);

                if (this.cooking) {
                    this.selectCookerLayout.setVisibility(View.GONE);
                    this.exitCookingLayout.setVisibility(View.VISIBLE);
                    this.cookerPanelLayout.setVisibility(View.VISIBLE);
                    this.smartRecipesMainLayout.setVisibility(View.GONE);
                } else {
                    this.stateTv.setText(R.string.working_state_standby);
                    this.selectCookerLayout.setVisibility(View.VISIBLE);
                    this.exitCookingLayout.setVisibility(View.GONE);
                    this.cookerPanelLayout.setVisibility(View.GONE);
                    this.smartRecipesMainLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.connectStateImg.setImageResource(R.drawable.shape_circle_red);
                this.connectUserTv.setText(this.getContext().getString(R.string.user_induction_cooker_disconnected,ReadLocalFileUtils.getNickName()));

                this.stateTv.setTextSize(20);
                this.operationButton.setText(R.string.connect_induction_cooker);

                this.selectCookerLayout.setVisibility(View.GONE);
                this.exitCookingLayout.setVisibility(View.GONE);
                this.cookerPanelLayout.setVisibility(View.GONE);
                this.smartRecipesMainLayout.setVisibility(View.VISIBLE);
            }
        } else {
            this.addLayout.setVisibility(View.VISIBLE);
            this.connectLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Queries the BLE service for its state and acts in the callback: state 5 goes through a
     * location permission request, state 4 skips it and may send handler message 5, and any other
     * state does nothing.
     */
    final void checkBleState() {
        IRBLEService.getInstance().getBLEStateChange((CBEvent) -> {
            if (CBEvent.getCurrentState() == 5) {
                String message = this.getString(com.bravimex.ir2.common.R.string.text_permission_access_fine_location_content);
                SpHelper sp = SpHelper.getInstance("permissions_checked");
                boolean isLocationChecked = sp.getBoolean("permissions_location");
                BaseActivity activity = (BaseActivity) this.getActivity();

                // In the callback given to getPermissions, no stored device opens search directly;
                // with a device, the connect tip shows and search opens only for a pending
                // operation click, which is then cleared.
                activity.getPermissions(message, isLocationChecked, () -> {
                    if (!this.deviceAdded) {
                        this.onClick_add(null);
                    } else {
                        this.stateTv.setText(R.string.connect_induction_cooker_tips);
                        if (this.pendingOpen) {
                            this.pendingOpen = false;
                            this.onClick_add(null);
                        } else {
                            if (!this.connected) {
                                //获取重连标识
                                ReadLocalFileUtils.getDeviceIsReconnect();
                            }
                        }
                    }
                }, false, Manifest.permission.ACCESS_FINE_LOCATION);
            } else if (CBEvent.getCurrentState() == 4) {
                // With a device stored, the connect tip shows and message 5 is sent only for a
                // pending operation click; with none, message 5 is sent every time.
                if (this.deviceAdded) {
                    this.stateTv.setText(R.string.connect_induction_cooker_tips);
                    if (this.pendingOpen) {
                        this.pendingOpen = false;
                        Message message = handler.obtainMessage();
                        message.what = 5;
                        handler.sendMessage(message);
                    }
                } else {
                    Message message = handler.obtainMessage();
                    message.what = 5;
                    handler.sendMessage(message);
                }
            }
        });
    }

    // 智能推荐菜谱
    private void loadRecipes() {
        // Shows the model's top recipes first, then asks it for fresh ones with the page number
        // and "3"; showRecipes refills this same list in place.
        this.recipes = recipeModel.getTopRecipes();
        this.recipesAdapter = new SmartRecipesAdapter(this.recipes, R.layout.item_smart_recipes, this.getContext());
        this.recipesAdapter.setOnItemClickListener(new SmartRecipeItemClickListener(this));
        this.smartRecipesRecycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.smartRecipesRecycler.setAdapter(this.recipesAdapter);
        this.smartRecipesRecycler.setNestedScrollingEnabled(false);

        // 请求最新数据
        recipeModel.requestSmartRecipes(this.page + "", "3");

        // The refresh link replaces the list contents in place with the model's random picks and
        // redraws.
        this.smartRecipesUpdateTv.setOnClickListener((v) -> {
            this.recipes.clear();
            this.recipes.addAll(this.recipeModel.getRandomRecipes());
            this.recipesAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Maps the workingState text to a message: cooking, keep-warm and pause send message 4 with
     * the reply attached; standby clears cooking and sends message 0 after 200 ms; shutdown sends
     * message 3; a null reply or any other text is ignored.
     */
    private void handleWorkingState(ReplyPackage replyPackage) {
        if (replyPackage != null) {
            String workingState = replyPackage.workingState;
            if ("烹饪".equals(workingState)) {
                Message message = handler.obtainMessage();
                message.what = 4;
                message.obj = replyPackage;
                handler.sendMessage(message);
            } else if ("待机".equals(workingState)) {
                this.cooking = false;
                Message message = handler.obtainMessage();
                message.what = 0;
                handler.sendMessageDelayed(message, 200);
            } else if ("保温".equals(workingState)) {
                Message message = handler.obtainMessage();
                message.what = 4;
                message.obj = replyPackage;
                handler.sendMessage(message);
            } else if ("暂停".equals(workingState)) {
                Message message = handler.obtainMessage();
                message.what = 4;
                message.obj = replyPackage;
                handler.sendMessage(message);
            } else if ("关机".equals(workingState)) {
                Message message = handler.obtainMessage();
                message.what = 3;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Needs loadCollection to have run, since it creates the list and adapter used here. The
     * section is shown whatever the list size, and needMore alone decides whether the more link
     * appears.
     */
    @Override
    public void showCollectionRecipes(List<RecipeBean> recipes, boolean needMore) {
        this.collectionRecipes.clear();
        this.collectionRecipes.addAll(recipes);
        this.collectionAdapter.notifyDataSetChanged();
        this.smartRecipesCollectionLayout.setVisibility(View.VISIBLE);
        if (needMore) {
            this.smartRecipesMoreTv.setVisibility(View.VISIBLE);
        } else {
            this.smartRecipesMoreTv.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps at most three items in order: a reply of 5 gives a limit of 3 and copies items 0 to 2;
     * a reply of 2 copies both.
     */
    @Override
    public void showRecipes(List<RecipeBean> recipes) {
        this.recipes.clear();
        int limit = recipes.size() > 3 ? 3 : recipes.size();
        for (int i = 0; i < limit; ++i) {
            this.recipes.add(recipes.get(i));
        }
        this.recipesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(int code, String msg) {

    }
}
