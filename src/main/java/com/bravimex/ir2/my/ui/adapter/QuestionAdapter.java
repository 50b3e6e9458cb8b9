/*
 * Shows questions as an expandable list in which each answer is inserted as its own row directly
 * below its question. Rows are of two kinds, chosen by QuestionInfoBean.getType(): 0 is a question
 * row and 1 is an answer row. Tapping a question flips its expand flag, rotates its arrow and
 * calls the internal itemClickListener. That listener inserts a new answer bean after the question
 * or removes the row after it, then asks the optional OnScrollListener to scroll. The caller's
 * list is edited in place, so the caller sees the added and removed answer rows.
 */
package com.bravimex.ir2.my.ui.adapter;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravimex.ir2.my.R;
import com.bravimex.ir2.my.data.bean.QuestionInfoBean;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.BaseViewHolder> {

    /**
     * This is the caller's list, and add and remove change it directly. While a question is
     * expanded, its answer row sits at the next index.
     */
    private List<QuestionInfoBean> dataBeanList;
    private LayoutInflater mInflater;
    private Context context;

    public QuestionAdapter(Context context, List<QuestionInfoBean> dataList) {
        this.context = context;
        this.dataBeanList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Builds a fresh row that sets only type 1 and the answer text taken from the question bean.
     */
    private QuestionInfoBean getChildDataBean(QuestionInfoBean dataBean) {
        QuestionInfoBean child = new QuestionInfoBean();
        child.setType(1);
        child.setChildContent(dataBean.getChildContent());
        return child;
    }

    /**
     * Inserts the bean and reports just that one slot, so RecyclerView inserts a single row and
     * keeps the others.
     */
    public void add(QuestionInfoBean dataBean, int position) {
        dataBeanList.add(position, dataBean);
        notifyItemInserted(position);
    }

    /**
     * Linear search that returns the first index whose ID equals id ignoring case, or -1. id must
     * be non-null because the method is called on it; beans with a null ID simply never match.
     */
    protected int getCurrentPosition(String id) {
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (id.equalsIgnoreCase(dataBeanList.get(i).getID())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type picks both the layout in onCreateViewHolder and the bind path in
        // onBindViewHolder.
        return dataBeanList.get(position).getType();
    }

    protected void remove(int position) {
        dataBeanList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The casts rely on onCreateViewHolder having built the matching holder class for the same
        // type value.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                ((ParentViewHolder) holder).bindView(dataBeanList.get(position), position,
                        itemClickListener);
                break;
            case 1:
                ((ChildViewHolder) holder).bindView(dataBeanList.get(position), position);
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 falls to the default branch and gets the question
        // layout.
        View view;
        switch (viewType) {
            case 0:
                view = mInflater.inflate(R.layout.item_question_parent, parent, false);
                return new ParentViewHolder(context, view);
            case 1:
                view = mInflater.inflate(R.layout.item_question_child, parent, false);
                return new ChildViewHolder(context, view);
            default:
                view = mInflater.inflate(R.layout.item_question_parent, parent, false);
                return new ParentViewHolder(context, view);
        }
    }

    // -------------------------------------------------
    // 	FUNCTION: ViewHolder
    // -------------------------------------------------
    // Base View Holder
    class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ChildViewHolder extends BaseViewHolder {

        private Context mContext;
        private TextView content;
        private View view;
        private View line;

        public ChildViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            this.view = itemView;
        }

        /**
         * Views are looked up at each bind rather than in the constructor. The divider under an
         * answer row is always shown.
         */
        public void bindView(QuestionInfoBean bean, int position) {
            content = view.findViewById(R.id.item_question_child_tv);
            line = view.findViewById(R.id.item_question_line);
            content.setText(bean.getChildContent());
            line.setVisibility(View.VISIBLE);
        }
    }

    class ParentViewHolder extends BaseViewHolder {

        private Context mContext;
        private View view;
        private TextView content;
        private ImageView expand;
        private View line;
        private RelativeLayout containerLayout;

        public ParentViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            this.view = itemView;
        }

        /**
         * Animates the arrow's rotation from one angle to another over 500 ms, slowing toward the
         * end. The SDK check skips the animation below Honeycomb, where ValueAnimator is
         * unavailable. It rotates the expand view found at the holder's latest bind.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        private void rotationExpandIcon(float from, float to) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ValueAnimator rotateAnimator = ValueAnimator.ofFloat(from, to);
                rotateAnimator.setDuration(500);
                rotateAnimator.setInterpolator(new DecelerateInterpolator());
                rotateAnimator.addUpdateListener(valueAnimator -> {
                    float value = ((Float) (valueAnimator.getAnimatedValue())).floatValue();
                    expand.setRotation(value);
                });
                rotateAnimator.start();
            }
        }

        /**
         * Holders are reused, so the arrow angle and divider are reset here from the bean's stored
         * flag. Expanded shows the arrow at -180 with the divider hidden, leaving the answer row's
         * own divider to show. Collapsed shows the arrow at 0 with the divider visible.
         */
        public void bindView(QuestionInfoBean bean, int position, ItemClickListener itemClickListener) {

            containerLayout = view.findViewById(R.id.container);
            content = view.findViewById(R.id.item_question_parent_tv);
            expand = view.findViewById(R.id.expend);
            line = view.findViewById(R.id.item_question_line);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) expand.getLayoutParams();
			expand.setLayoutParams(params);
            content.setText(bean.getParentContent());
			if(bean.isExpand()) {
				expand.setRotation(-180);
                line.setVisibility(View.GONE);
			}
			else {
				expand.setRotation(0);
                line.setVisibility(View.VISIBLE);
			}

            // The listener passed in is the adapter's own itemClickListener field, which is set
            // when the adapter is constructed. Expanding turns the arrow from 0 to -180 and hides
            // the divider; collapsing does the reverse.
            containerLayout.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    if(bean.isExpand()){
                        itemClickListener.onHideChildren(bean);
                        bean.setExpand(false);
                        rotationExpandIcon(-180, 0);
                        line.setVisibility(View.VISIBLE);
                    }else{
                        itemClickListener.onExpandChildren(bean);
                        bean.setExpand(true);
                        rotationExpandIcon(0, -180);
                        line.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    // -------------------------------------------------
    // 	FUNCTION: INTERFACE
    // -------------------------------------------------
    // ItemClickListener
    public interface ItemClickListener {
        void onExpandChildren(QuestionInfoBean bean);
        void onHideChildren(QuestionInfoBean bean);
    }

    /**
     * Performs the list edits for expand and collapse, working by positions found through each
     * question's ID.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {

        @Override
        public void onExpandChildren(QuestionInfoBean dataBean) {
            // Example: expanding the question at index 3 inserts its answer at 4. If the list then
            // has 5 rows, 3 equals 5-2, so the answer is the last row and the listener is asked to
            // scroll to 4 to bring it into view.
            int position = getCurrentPosition(dataBean.getID());

            QuestionInfoBean child = getChildDataBean(dataBean);
            if (child == null) {
                return;
            }
            add(child,position + 1);

            if (position == getItemCount()-2 && mOnScrollListener != null) {
                mOnScrollListener.scrollTo(position + 1);
            }
        }

        @Override
        public void onHideChildren(QuestionInfoBean dataBean) {
            int position = getCurrentPosition(dataBean.getID());

            // Nothing is removed when the question bean has no child bean. Otherwise the row right
            // after the question is removed, which is where onExpandChildren put the answer, and
            // the listener is asked to scroll back to the question.
            if (dataBean.getChildBean() == null) {
                return;
            }
            remove(position+1);

            if (mOnScrollListener != null) {
                mOnScrollListener.scrollTo(position);
            }
        }
    };

    // 	FUNCTION: Auto Scroll
    // ======================================
    // 		OnScrollListener
    public interface OnScrollListener {
        /**
         * Receives an adapter position to bring into view.
         */
        public void scrollTo(int position);
    }

    private OnScrollListener mOnScrollListener;

    /**
     * Optional; without it, expanding and collapsing happen with no automatic scrolling.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }
}
