/*
 * Header shown above the material rows. It is built from one inflated layout that holds an image
 * upload view and a list of preset material tags. The tag list is filled once during construction
 * and shown through an inner BaseAdapter. Tapping a tag passes its text to the
 * OnMaterialTagClickListener and then removes it, so each preset can be picked once per header.
 * onCreateView returns this same instance as the RecyclerArrayAdapter header.
 */
package com.bravimex.ir2.home.ui.cookmenu.materials;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.widget.linearlistview.LinearListView;
import com.bravimex.ir2.common.widget.upload.ImageUploadView;
import com.bravimex.ir2.home.R;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaterialsHeadView extends LinearLayout implements RecyclerArrayAdapter.ItemView {

    private Context mContext;

    /**
     * Backing list for the tag list view; after setup it only shrinks, as tapped tags are removed.
     */
    private List<String> mTagList = new ArrayList<>();

    private LinearListView mMaterialsListView;
    private ViewTagAdapter mViewTagAdapter;

    private ImageUploadView imageUploadView;

    public MaterialsHeadView(Context context) {
        this(context, null);

    }

    public MaterialsHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the layout is always built. initView must run before
     * initData, because initData sets the adapter on the list view that initView finds.
     */
    public MaterialsHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initView(mContext);
        initData();
    }

    private void initData() {
        mTagList.add("蒜");
        mTagList.add("姜");
        mTagList.add("葱");
        mTagList.add("盐");
        mTagList.add("生抽");
        mTagList.add("料酒");
        mTagList.add("白砂糖");
        mViewTagAdapter = new ViewTagAdapter();
        mMaterialsListView.setAdapter(mViewTagAdapter);
        mMaterialsListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                if(tagClickListener != null){
                    // The tag is read before it is removed. Swapping these steps would report the
                    // next tag's text, or fail when the last tag was tapped.
                    tagClickListener.selectSystemTagListener(mTagList.get(position));
                }

                mTagList.remove(position);
                // Redraws the list so the removed tag disappears and the remaining positions match
                // mTagList again.
                mViewTagAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's contents to this LinearLayout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_materials_head_view,this);
        mMaterialsListView = rootView.findViewById(R.id.materials_list_view);
        imageUploadView = rootView.findViewById(R.id.uploadview);
    }

    public ImageUploadView getImageUploadView(){
        return imageUploadView;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // Returns this instance, so the adapter always shows the header built in the constructor,
        // and onBindView has nothing to refresh.
        return this;
    }

    @Override
    public void onBindView(View headerView) {
    }

    class ViewHolder{
        TextView tvMaterialTag;
    }

    private class ViewTagAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return null != mTagList ? mTagList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mTagList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so a tag's id changes when an earlier tag is removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Reuses a recycled row view and its cached TextView when the list view supplies one;
            // otherwise it inflates a new row and caches its TextView in the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_materials_head_view, parent, false);
                viewHolder.tvMaterialTag = (TextView) convertView.findViewById(R.id.tv_material_tag);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvMaterialTag.setText(mTagList.get(position));

            return convertView;
        }
    }


    /**
     * 提供对外点击系统tag标签事件
     */
    private OnMaterialTagClickListener tagClickListener;

    public void setOnMaterialTagClickListener(OnMaterialTagClickListener tagClickListener) {
        // Without a listener set, tapping a tag still removes it but adds no row.
        this.tagClickListener = tagClickListener;
    }

    public interface OnMaterialTagClickListener {
        void selectSystemTagListener(String tag);
    }
}
