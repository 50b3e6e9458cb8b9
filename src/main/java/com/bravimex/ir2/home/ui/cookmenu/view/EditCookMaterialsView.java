/*
 * Shows a recipe's ingredient list from the local database under one header image. setDatas
 * queries the materials DAO asynchronously for a menu id. When rows come back, it refills mList,
 * loads the header image from the first row and notifies the LinearListView; the inner adapter
 * reads mList to show each ingredient's name and measure. When no rows come back, it empties the
 * list and hides itself. In both cases the registered EditCookDataCallBack, if any, then learns
 * whether rows were found.
 */
package com.bravimex.ir2.home.ui.cookmenu.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.cache.DbManager;
import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.data.bean.home.MaterialsBean;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.widget.linearlistview.LinearListView;
import com.bravimex.ir2.home.R;

import java.util.ArrayList;
import java.util.List;

public class EditCookMaterialsView extends LinearLayout implements EditCookMenuBaseView {
    private Context mContext;
    /**
     * Single section image, taken from the first ingredient row rather than from each row.
     */
    private ImageView mIvMaterials;
    private LinearListView mMaterialsListView;
    /**
     * Backing list for the adapter; cleared and refilled in place by setDatas, so getDataList
     * callers keep a live reference.
     */
    private List<MaterialsBean> mList = new ArrayList<>();
    private ViewMaterialsAdapter mAdapter;
    private EditCookDataCallBack mEditCookDataCallBack;

    public EditCookMaterialsView(Context context) {
        this(context, null);
    }

    public EditCookMaterialsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditCookMaterialsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        // Full width with wrapped height, so the section height follows the number of ingredient
        // rows.
        setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_edit_cook_materials_view, this);
        mIvMaterials = (ImageView) view.findViewById(R.id.iv_materials);
        mMaterialsListView = (LinearListView) view.findViewById(R.id.materials_list_view);
        mAdapter = new ViewMaterialsAdapter();
        mMaterialsListView.setAdapter(mAdapter);
    }

    /**
     * Holds a row's two text views in its tag so recycled rows skip view lookups.
     */
    class ViewHolder {
        TextView tvMaterialsName;
        TextView tvMaterialsMeasure;
    }

    private class ViewMaterialsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList != null ? mList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row is inflated with its holder stored as the tag; a recycled row reuses the
            // holder from its tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.item_edit_cook_materials_view, parent, false);
                viewHolder.tvMaterialsName = (TextView) convertView.findViewById(R.id.tv_materials_name);
                viewHolder.tvMaterialsMeasure = (TextView) convertView.findViewById(R.id.tv_materials_measure);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Each row shows only name and measure; the per-row image field is not shown here.
            viewHolder.tvMaterialsName.setText(mList.get(position).materialsName);
            viewHolder.tvMaterialsMeasure.setText(mList.get(position).materialsMeasure);
            return convertView;
        }
    }

    /**
     * Returns the live list the adapter renders, not a copy.
     */
    public List<MaterialsBean> getDataList() {
        return mList;
    }

    @Override
    public void setDatas(String menuId) {
        DbManager.getInstance().getDaoProvider().getMaterialsDao().queryAsync(menuId,
                new ResultCallback<List<MaterialsBean>>() {
                    @Override
                    public void operationResult(List<MaterialsBean> data) {
                        //获取监听事件
                        boolean result;
                        // Any non-empty result shows the view and fully replaces the previous
                        // rows.
                        if (data.size() > 0) {
                            result = true;
                            setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(data);

                            // Only the first row's image is used. For example, with three rows
                            // whose first has a blank materialsImg, the header image is hidden
                            // even if later rows have images.
                            String materialsImg = data.get(0).materialsImg;
                            if (!StringUtils2.isBlank(materialsImg)) {
                                mIvMaterials.setVisibility(View.VISIBLE);
                                ImageLoader.loadCenterCrop(StringUtils2.toValidUrl(materialsImg), mIvMaterials);
                            } else {
                                mIvMaterials.setVisibility(View.GONE);
                            }
                            // Notified after the list and header are updated, and before the
                            // callback fires.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // On an empty result, mList is emptied and the view is hidden.
                            setVisibility(View.GONE);
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            result = false;
                        }

                        // Runs on both branches, passing true only when the query returned at
                        // least one row.
                        if (mEditCookDataCallBack != null) {
                            mEditCookDataCallBack.selectDataListener(result);
                        }
                    }
                });
    }

    public void setEditCookDataCallBack(EditCookDataCallBack editCookDataCallBack) {
        this.mEditCookDataCallBack = editCookDataCallBack;
    }
}
