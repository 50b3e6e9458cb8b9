/*
 * Shows recipe steps as rows whose number and note are coloured by where each step stands relative
 * to currentStep. Earlier steps, the current step and later steps each get their own background
 * and text colour pair. Each number is shown as the step's seqnum over the total row count.
 */
package com.bravimex.ir2.device.cooking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.home.RecipeResponse;
import com.bravimex.ir2.device.R;

import java.util.List;

public class RecipesStepAdapter extends BaseAdapter<RecipesStepAdapter.RecipesStepViewHolder> {

    private List<RecipeResponse.Step> datas;
    private int vid;
    private Context mContext;

    /**
     * Zero-based position of the step in progress. setCurrentStep only stores it, so rows pick up
     * the new value only when they are bound again.
     */
    private int currentStep = 0;

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public RecipesStepAdapter(List<RecipeResponse.Step> datas, int vid, Context mContext) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null step list gives zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void bindData(RecipesStepViewHolder holder, int position) {
        // With currentStep 2, positions 0 and 1 get the gray_dd pair and position 2 gets a
        // color_86EC61 background with gray_33 text. Position 3 onward gets a color_66B91F1F
        // background with gray_66 text.
        if (position < currentStep) {
            holder.seqnum.setBackgroundResource(R.color.gray_dd);
            holder.note.setTextColor(mContext.getResources().getColor(R.color.gray_dd));
        } else if (position == currentStep) {
            holder.seqnum.setBackgroundResource(R.color.color_86EC61);
            holder.note.setTextColor(mContext.getResources().getColor(R.color.gray_33));

        } else {
            holder.seqnum.setBackgroundResource(R.color.color_66B91F1F);
            holder.note.setTextColor(mContext.getResources().getColor(R.color.gray_66));

        }

        // The number comes from the step's seqnum, not its position; a step with seqnum 3 in a
        // five-item list reads "3/5".
        holder.seqnum.setText(datas.get(position).seqnum + "/" + getItemCount());
        holder.note.setText(datas.get(position).note);
    }

    @Override
    public RecipesStepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecipesStepViewHolder(LayoutInflater.from(mContext).inflate(vid, parent, false));
    }

    class RecipesStepViewHolder extends BaseAdapter.BaseViewHolder {
        private TextView seqnum;
        private TextView note;

        public RecipesStepViewHolder(View itemView) {
            super(itemView);
            seqnum = (TextView) itemView.findViewById(R.id.item_recipes_step_seqnum);
            note = (TextView) itemView.findViewById(R.id.item_recipes_step_note);
        }
    }
}
