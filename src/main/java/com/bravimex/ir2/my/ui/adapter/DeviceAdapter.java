/*
 * Lists devices by name and highlights at most one as connected. The row whose position equals
 * connectedItem gets the selected icon, darker text and a visible check image. Every other row
 * gets the plain icon, lighter text and a hidden image. Callers choose the connected row with
 * setConnectedItem, and rows change only when they are next bound.
 */
package com.bravimex.ir2.my.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.base.BaseAdapter;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.my.R;

import java.util.List;

public class DeviceAdapter extends BaseAdapter<DeviceAdapter.DeviceViewHolder> {

    private List<Device> datas;
    private int vid;
    private Context mContext;
    /**
     * Holds a position, not a device: -1 matches no row, so nothing is highlighted until a
     * position is set. If the list is reordered, the highlight stays on the same index.
     */
    private int connectedItem = -1;

    public DeviceAdapter(List<Device> datas, int vid, Context mContext) {
        this.datas = datas;
        this.vid = vid;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Only records the position. Nothing is redrawn here, so the caller has to have the rows
     * rebound for the change to show.
     */
    public void setConnectedItem(int position) {
        this.connectedItem = position;
    }

    class DeviceViewHolder extends BaseViewHolder {
        private ImageView deviceIcon;
        private ImageView connectedImage;
        private TextView deviceName;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            deviceIcon = itemView.findViewById(R.id.device_icon);
            connectedImage = itemView.findViewById(R.id.connected_img);
            deviceName = itemView.findViewById(R.id.device_name);
        }
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(mContext).inflate(vid, parent, false));
    }

    @Override
    public void bindData(DeviceViewHolder holder, int position) {
        holder.deviceName.setText(datas.get(position).getName());
        // Every attribute is set in both branches so a reused holder never carries over the
        // highlighted look from another device.
        if(position == connectedItem){
            holder.deviceIcon.setImageResource(R.drawable.icon_induction_cooker_select);
            holder.deviceName.setTextColor(mContext.getResources().getColor(R.color.gray_33));
            holder.connectedImage.setVisibility(View.VISIBLE);
        }else{
            holder.deviceIcon.setImageResource(R.drawable.icon_induction_cooker);
            holder.deviceName.setTextColor(mContext.getResources().getColor(R.color.gray_66));
            // INVISIBLE rather than GONE keeps the image's space, so the layout is the same
            // whether or not the row is the connected one.
            holder.connectedImage.setVisibility(View.INVISIBLE);
        }
    }
}
