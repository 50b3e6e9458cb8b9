/*
 * Declares the view and presenter for editing recipe materials. The presenter acts on the
 * MaterialsAdapter directly to add rows, add tagged rows and check whether only the last line
 * remains. It also handles completion with a name, dosage and list, and loads cached entries by
 * key.
 */
package com.bravimex.ir2.home.contract;

import com.bravimex.ir2.common.base.BasePresenter;
import com.bravimex.ir2.common.base.BaseView;
import com.bravimex.ir2.common.data.bean.home.MaterialsBean;
import com.bravimex.ir2.home.ui.cookmenu.materials.MaterialsAdapter;

import java.util.List;

public interface MaterialsContract {

    interface View extends BaseView<MaterialsContract.Presenter> {
        /**
         * 通知activity判断是否继续跳转到下一页
         */
        void completeFinish(boolean validity);


        void initCacheEditShow(List<MaterialsBean> materialsBeans);
    }

    interface Presenter extends BasePresenter {
        void checkIsOnlyLastLine(MaterialsAdapter materialsAdapter);

        /**
         * Receives the name and dosage as separate strings next to the full list of materials.
         */
        void clickComplete(String materialsName, String materialsDosage, List<MaterialsBean> listData);

        void addMaterialsItem(MaterialsAdapter materialsAdapter);

        void addMaterialsItemTag(MaterialsAdapter materialsAdapter, String tag);

        void initCacheEdit(String cacheKey);
    }
}
