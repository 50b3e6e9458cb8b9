/*
 * Screen for editing a recipe's materials: a header with an image upload area and preset tags,
 * followed by editable rows that can be added, deleted and reordered by dragging. onCreate reads
 * the recipe id, registers for picked-file results and builds the views. It then wires the
 * adapter, the drag helper and the presenter, which supplies cached rows through
 * initCacheEditShow. mImagePath is shared by the cache load, the upload callbacks and the Complete
 * button, which passes it to the presenter with all rows. completeFinish then either returns
 * RESULT_OK or shows a tip.
 */
package com.bravimex.ir2.home.ui.cookmenu.materials;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.base.BaseTitleBarActivity;
import com.bravimex.ir2.common.data.bean.home.MaterialsBean;
import com.bravimex.ir2.common.helper.AnalyticsHelper;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.widget.dialog.MBaseSimpleDialog;
import com.bravimex.ir2.common.widget.upload.ImageUploadView;
import com.bravimex.ir2.home.R;
import com.bravimex.ir2.home.contract.MaterialsContract;
import com.bravimex.ir2.home.presenter.MaterialsPresenter;
import com.bravimex.ir2.home.ui.cookmenu.EditCookMenuActivity;
import com.bravimex.ir2.home.ui.selectfile.SelectFileObserverImpl;
import com.bravimex.ir2.home.ui.selectfile.observer.SelectFileResultSubject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * This path must match the one built in intentForResultInto.
 */
@Route(path = "/home/MaterialsActivity")
public class MaterialsActivity extends BaseTitleBarActivity implements MaterialsContract.View, View.OnClickListener,
    OnStartDragListener, ImageUploadView.OnUploadCallBack {

	/** MaterialsActivity Bundle Key**/
	private static final String COOKING_MENU_ID_BUNDLE_KEY = "cooking_menu_id_bundle_key";

	/** 修改列表 **/
	private TextView mTvChangeList;

	/** 完成 **/
	private TextView mTvChangeComplete;

	/** 添加一行 **/
	private TextView mTvAddOneLine;

	/** 列表 **/
	private EasyRecyclerView mRecyclerView;

	private MaterialsAdapter mMaterialsAdapter;

	private MaterialsPresenter mPresenter;

	/** 菜谱Id **/
	private String mCookingMenuId;

	private MaterialsHeadView mMaterialsHeadView;


	/**
	 * Drag helper attached to the inner RecyclerView; onStartDrag uses it to begin each drag.
	 */
	private ItemTouchHelper mTouchHelper;

	/**
	 * Image URL sent on completion. It is seeded from the first cached row, replaced when an
	 * upload succeeds, set to an empty string on delete, and stays null if none of these happen.
	 */
	private String mImagePath;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLeftTv(getString(R.string.home_cook_menu_materials_cancle));
		setTitleTv(getString(R.string.home_cook_menu_materials_title));
		setRightTv(getString(R.string.home_cook_menu_materials_complete));
		setContentLayout(R.layout.activity_materials);
		this.mCookingMenuId = getIntent().getStringExtra(COOKING_MENU_ID_BUNDLE_KEY);
		// Attached here and detached in onDestroy, so picked images stop reaching this screen once
		// it is destroyed.
		SelectFileResultSubject.getInstance().attach(observer);
        // initView must run first, because initData uses mRecyclerView.
        initView();
        initData();

		AnalyticsHelper.trackPageView(mContext, "\u7687\u540e\u9505_\u7528\u6599\u6e05\u5355_\u7f16\u8f91\u83dc\u8c31",
				"\u521b\u5efa\u83dc\u8c31", EditCookMenuActivity.PAGE_DETAIL);
    }

	private void initView(){
		this.mRecyclerView = findViewById(R.id.recycler_view);
		this.mTvAddOneLine = findViewById(R.id.tv_add_one_line);
		this.mTvChangeList = findViewById(R.id.tv_change_list);
		this.mTvChangeComplete = findViewById(R.id.tv_change_complete);

		this.titleBar_leftTv.setOnClickListener(this);
		this.titleBar_rightTv.setOnClickListener(this);
		this.mTvAddOneLine.setOnClickListener(this);
		this.mTvChangeList.setOnClickListener(this);
		this.mTvChangeComplete.setOnClickListener(this);
	}

	private void initData(){
		this.mPresenter = new MaterialsPresenter(this);
		this.mMaterialsHeadView = new MaterialsHeadView(this);
		this.mMaterialsAdapter = new MaterialsAdapter(this,this);

		this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		this.mMaterialsHeadView.getImageUploadView().setOnUploadCallBack(this);
		// The header is added before the adapter is set, so adapter positions start with it.
		// MaterialsAdapter.onItemMove subtracts the header count to get list indexes.
		this.mMaterialsAdapter.addHeader(mMaterialsHeadView);
		this.mRecyclerView.setAdapter(mMaterialsAdapter);

		// Long-press drag on a whole row is turned off. Drags start only through onStartDrag,
		// which runs when a row's move icon is long-pressed.
		ItemTouchHelper.Callback dragCallback = new ItemDragHelperCallback(){
			@Override
			public boolean isLongPressDragEnabled() {
				return false;
			}
		};
		mTouchHelper = new ItemTouchHelper(dragCallback);
		// The helper is attached to the RecyclerView that EasyRecyclerView wraps, not to the
		// wrapper view.
		mTouchHelper.attachToRecyclerView(mRecyclerView.getRecyclerView());

		mMaterialsHeadView.setOnMaterialTagClickListener(new MaterialsHeadView.OnMaterialTagClickListener() {
			@Override
			public void selectSystemTagListener(String tag) {
				// The tapped preset tag is turned into a material row first, and then the
				// presenter checks the rows. The header removes the tag after this call returns.
				mPresenter.addMaterialsItemTag(mMaterialsAdapter,tag);
				mPresenter.checkIsOnlyLastLine(mMaterialsAdapter);
			}
		});

		// Runs last, after the adapter exists, because initCacheEditShow writes cached rows into
		// the adapter.
		mPresenter.initCacheEdit(mCookingMenuId);
	}


	private SelectFileObserverImpl observer = new SelectFileObserverImpl() {
		@Override
		public void selectImageCallBack(String strPath) {
			super.selectImageCallBack(strPath);
			Logger.d("--图片路径--" + strPath);
			// A successful upload ends in onUploadSuccess, which stores the returned URL in
			// mImagePath.
			mMaterialsHeadView.getImageUploadView().uploadFile(mContext,strPath);
		}

	};

	@Override
	public void setPresenter(MaterialsContract.Presenter presenter) {

	}

	@Override
	public void completeFinish(boolean isComplete) {
		// The presenter decides whether the data is complete; false keeps the screen open and
		// shows a tip.
		if(isComplete){
			setResult(RESULT_OK);
			finishActivity();
		}else {
			showToast(getString(R.string.home_cook_menu_materials_complete_tips));
		}
	}

	@Override
	public void initCacheEditShow(List<MaterialsBean> list) {
		mMaterialsAdapter.addAll(list);
		// Only the first cached row's image becomes the screen's image. An empty list or a blank
		// value leaves the header without an image and mImagePath unchanged.
		if(list.size()>0 && !StringUtils2.isBlank(list.get(0).materialsImg)){
			this.mImagePath= list.get(0).materialsImg;
			this.mMaterialsHeadView.getImageUploadView().setUploadImage(mImagePath);
		}

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == titleBar_leftTv.getId()){
			cancleDialog();
		}else if(id == titleBar_rightTv.getId()){
			// The rows sent are the adapter's beans, which the row text watchers keep up to date
			// with the edit fields.
			mPresenter.clickComplete(mCookingMenuId, mImagePath, mMaterialsAdapter.getAllData());
		}else if(id == mTvAddOneLine.getId()){
			mPresenter.addMaterialsItem(mMaterialsAdapter);
		}else if(id == mTvChangeList.getId()){
			// Edit mode: "change list" is replaced by "complete", and every row shows its delete
			// and move icons. The next branch reverses both.
			mTvChangeList.setVisibility(View.GONE);
			mTvChangeComplete.setVisibility(View.VISIBLE);
			mMaterialsAdapter.setOperationIcon(true);
		}else if(id == mTvChangeComplete.getId()){
			mTvChangeList.setVisibility(View.VISIBLE);
			mTvChangeComplete.setVisibility(View.GONE);
			mMaterialsAdapter.setOperationIcon(false);
		}
	}

	/**
	 * 取消Dialog
	 */
	private void cancleDialog() {
		MBaseSimpleDialog dialog = new MBaseSimpleDialog(this);
		dialog.setMessage(getString(R.string.home_cook_menu_materials_dialog_cancle_tips));
		dialog.setMessageGravity(Gravity.CENTER);
		dialog.setLeftBtnText(mContext.getString(R.string.cancel));
		dialog.setRightBtnText(mContext.getString(R.string.sure));
		dialog.setOnMBaseSimpleDialogClickListener(new MBaseSimpleDialog.OnMBaseSimpleDialogClickListener() {
			@Override
			public void mbaseSimpleDialogRightBtnClick(View v, Dialog dialog) {
				// Confirming closes the screen without calling the presenter.
				finishActivity();
			}

			@Override
			public void mbaseSimpleDialogLeftBtnClick(View v, Dialog dialog) {

			}
		});
		dialog.show();
	}

	@Override
	public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
		// Called by a row when its move icon is long-pressed; this is the only way a drag begins.
		mTouchHelper.startDrag(viewHolder);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SelectFileResultSubject.getInstance().detach(observer);
	}


	/**
	 * Opens this screen for a result. The caller gets RESULT_OK back when completeFinish receives
	 * true.
	 */
	public static void intentForResultInto(BaseActivity baseActivity, int requestCode, String cookingMenuId) {
		Postcard request = ARouter.getInstance().build("/home/MaterialsActivity");
		request.withString(COOKING_MENU_ID_BUNDLE_KEY, cookingMenuId);
		request.navigation(baseActivity, requestCode);
    }

	@Override
	public void onUploadSuccess(String imageUrl) {
		this.mImagePath = imageUrl;
	}

	@Override
	public void onDeleteFile() {
		// An empty string, not null, is what gets passed on completion after the image is deleted.
		this.mImagePath = "";
	}

	@Override
	public void onVideoUploadSuccess(String videoUrl, String coverUrl) {
	}
}
