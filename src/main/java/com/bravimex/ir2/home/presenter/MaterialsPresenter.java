/*
 * Backs the ingredient editor of a recipe: it edits rows held in a MaterialsAdapter, and loads and
 * saves one recipe id's ingredient rows through the asynchronous materials DAO from DbManager.
 * initCacheEdit fills the view from the database. The add and check methods keep a blank row
 * available for typing. clickComplete stamps, filters and stores the rows, then tells the view
 * whether anything was saved.
 */
package com.bravimex.ir2.home.presenter;

import android.text.TextUtils;

import com.bravimex.ir2.common.cache.db.ResultCallback;
import com.bravimex.ir2.common.cache.DbManager;
import com.bravimex.ir2.common.data.bean.home.MaterialsBean;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.home.contract.MaterialsContract;
import com.bravimex.ir2.home.ui.cookmenu.materials.MaterialsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：制作界面-食材编辑界面的P
 */
public class MaterialsPresenter implements MaterialsContract.Presenter {

    private MaterialsContract.View mIView;

    public MaterialsPresenter(MaterialsContract.View view) {
        mIView = view;

    }

    @Override
    public void start() {

    }


    /**
     * 添加一行
     */
    @Override
    public void addMaterialsItem(MaterialsAdapter adapter) {
        // Adds an empty bean so the user gets a new blank row.
        adapter.add(new MaterialsBean());

    }

    /**
     * 添加一条食材,判断是否有空的行，如果有，就来补充空的，没有就添加新的
     */
    @Override
    public void addMaterialsItemTag(MaterialsAdapter adapter, String materialsName) {
        // Fills only the first row with a blank name, e.g. rows "egg", "", "" become "egg",
        // "salt", "". A new row is appended only when no blank row exists.
        boolean isAddToNull = false;
        for (MaterialsBean item : adapter.getAllData()) {
            if (StringUtils2.isBlank(item.materialsName)) {
                item.materialsName = materialsName;
                adapter.notifyDataSetChanged();
                isAddToNull = true;
                break;
            }
        }
        if (!isAddToNull) {
            MaterialsBean materialsBean = new MaterialsBean();
            materialsBean.materialsName = materialsName;
            adapter.add(materialsBean);
        }

    }


    //检测是否还有名称和用量均为空的食材行,如果没有，添加一行
    @Override
    public void checkIsOnlyLastLine(MaterialsAdapter adapter) {
        // Counts rows whose name and measure are both empty; a row with only a measure does not
        // count as free.
        int index = 0;
        for (MaterialsBean item : adapter.getAllData()) {
            if (TextUtils.isEmpty(item.materialsName) && TextUtils.isEmpty(item.materialsMeasure)) {
                index++;
            }
        }
        // When there are zero free rows, one new blank row is added.
        if(index<1){
            addMaterialsItem(adapter);
        }
    }


    /**
     * 点击完成之后，保存食材列表
     */
    @Override
    public void clickComplete(String cookMenuId, String imgUrl, List<MaterialsBean> adapterData) {
        //如果有数据，则把食材清单对应的食谱id添加到每一项中去
        if (adapterData.size() > 0) {
            // Mutates the caller's list in place: every row gets the recipe id and image, then
            // rows with a blank name are removed. For example, three rows with one named leave one
            // row to save.
            List<MaterialsBean> delete = new ArrayList<>();
            for (MaterialsBean item : adapterData) {
                item.cookMenuId = cookMenuId;
                item.materialsImg = imgUrl;
                if (StringUtils2.isBlank(item.materialsName)) {
                    delete.add(item);
                }
            }
            //清除空内容的食材
            adapterData.removeAll(delete);
        } else {
            // With no rows at all but an image URL, a single image-only row is saved;
            // initCacheEdit later recognizes this row.
            if (!StringUtils2.isBlank(imgUrl)) {
                MaterialsBean Data = new MaterialsBean();
                Data.cookMenuId = cookMenuId;
                Data.materialsImg = imgUrl;
                adapterData.add(Data);
            }
        }

        //有数据的时候，保存食材列表
        if (adapterData.size() > 0) {
            DbManager.getInstance().getDaoProvider().getMaterialsDao().insertAsync(cookMenuId, adapterData, new ResultCallback<Integer>() {
                @Override
                public void operationResult(Integer data) {
                    //回调View来关闭页面
                    mIView.completeFinish(true);
                }
            });
        } else {
            //没有数据
            mIView.completeFinish(false);
        }
    }

    /**
     * 查询本地数据库中的食材，没有数据时显示三行空行
     */
    @Override
    public void initCacheEdit(String cookMenuId) {
        DbManager.getInstance().getDaoProvider().getMaterialsDao().queryAsync(cookMenuId, new ResultCallback<List<MaterialsBean>>() {
            @Override
            public void operationResult(List<MaterialsBean> data) {
                // An empty result becomes three blank rows so the editor opens with space to type.
                if (data.size() == 0) {
                    MaterialsBean materialsBean1 = new MaterialsBean();
                    MaterialsBean materialsBean2 = new MaterialsBean();
                    MaterialsBean materialsBean3 = new MaterialsBean();
                    data.add(materialsBean1);
                    data.add(materialsBean2);
                    data.add(materialsBean3);
                } else if (data.size() == 1 && StringUtils2.isBlank(data.get(0).materialsName) && !StringUtils2.isBlank(data.get(0).materialsImg)) {
                    //只有图片
                    MaterialsBean materialsBean1 = new MaterialsBean();
                    materialsBean1.materialsImg = data.get(0).materialsImg;
                    MaterialsBean materialsBean2 = new MaterialsBean();
                    materialsBean2.materialsImg = data.get(0).materialsImg;
                    MaterialsBean materialsBean3 = new MaterialsBean();
                    materialsBean3.materialsImg = data.get(0).materialsImg;
                    data.clear();
                    data.add(materialsBean1);
                    data.add(materialsBean2);
                    data.add(materialsBean3);
                }
                mIView.initCacheEditShow(data);
            }
        });
    }

}
