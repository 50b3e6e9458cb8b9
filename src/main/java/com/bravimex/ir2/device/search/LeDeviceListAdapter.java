/*
 * Renders scanned devices as list rows and highlights at most one row, given by selectItem, with
 * connecting or connected indicators. Which indicators show depends on the isConnected and
 * isReenter flags, which the caller sets. At construction the adapter reads the stored added
 * device. While connected, getView selects the row whose address matches that device. The
 * disconnect text on each row drops the BLE link, clears the stored reconnect flag and the
 * application's connection state, resets every flag and redraws. The list-changing methods and the
 * setters do not call notifyDataSetChanged, so callers must do that.
 */
package com.bravimex.ir2.device.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir.blesdk.IRBLEService;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.bean.device.Device;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.local.WriteLocalFileUtils;
import com.bravimex.ir2.device.R;

import java.util.ArrayList;
import java.util.List;

public class LeDeviceListAdapter extends BaseAdapter {
	private ArrayList<Device> mLeDevices;
	private LayoutInflater mInflator;
	private Context mContext;
	private Device addedDevice;// 已添加的、当前连接的设备

	/**
	 * getView compares rows against this, and isEnabled uses it too, so the highlighted row cannot
	 * be tapped again.
	 */
	private int selectItem = -1;// 默认不选择
	/**
	 * When this is false but selectItem points at a row, that row shows the connecting icon.
	 */
	private boolean isConnected = false;// 默认连接中
	/**
	 * Only read when the selected row is also connected: true shows the disconnect text and
	 * connected image, false shows the connected icon in the connecting slot.
	 */
	private boolean isReenter = false;

	public LeDeviceListAdapter(Context context) {
		super();
		this.mContext = context;
		mLeDevices = new ArrayList<Device>();
		mInflator = LayoutInflater.from(mContext);
		addedDevice = ReadLocalFileUtils.getDeviceAdded();
	}

	public void addAll(List<Device> devices) {
		// Unlike addDevice, this appends without a duplicate check.
		mLeDevices.addAll(devices);
	}

	public void addDevice(Device device) {
		// The duplicate check relies on Device.equals, so whether repeated scans of one device
		// collapse into one row depends on that method.
		if (!mLeDevices.contains(device)) {
			mLeDevices.add(device);
		}
	}

	public void clear() {
		mLeDevices.clear();
	}

	@Override
	public int getCount() {
		return mLeDevices.size();
	}

	public Device getDevice(int position) {
		return mLeDevices.get(position);
	}

	@Override
	public Object getItem(int i) {
		return mLeDevices.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids shift whenever the list is cleared or refilled.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder;
		// General ListView optimization code.
		if (view == null) {
			view = mInflator.inflate(R.layout.listitem_device, null);
			viewHolder = new ViewHolder();
			viewHolder.deviceIcon = (ImageView) view.findViewById(R.id.device_icon);
			viewHolder.deviceAddress = (TextView) view.findViewById(R.id.device_address);
			viewHolder.deviceName = (TextView) view.findViewById(R.id.device_name);
			viewHolder.disconnect = (TextView) view.findViewById(R.id.disconnect);
			viewHolder.connectingImage = (ImageView) view.findViewById(R.id.connecting_img);
			viewHolder.connectedImage = (ImageView) view.findViewById(R.id.connected_img);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		Device device = mLeDevices.get(i);

		// While connected, the selection follows the stored device by address. For example, if it
		// sits at position 3, drawing row 3 sets selectItem to 3, replacing any value given
		// through setSelectItem.
		if (isConnected) {
			if (addedDevice != null && addedDevice.getAddress().equals(device.getAddress())) {
				selectItem = i;
			}
		}

		final String deviceName = device.getName();
		// A null or empty name falls back to the unknown_device string.
		if (deviceName != null && deviceName.length() > 0)
			viewHolder.deviceName.setText(deviceName);
		else
			viewHolder.deviceName.setText(R.string.unknown_device);

		viewHolder.deviceAddress.setText(device.getAddress());

		// Every branch sets all indicator views because rows are recycled; a view left unset would
		// keep the look of another device's row.
		if (i == selectItem) {
			viewHolder.deviceIcon.setImageResource(R.drawable.icon_induction_cooker_select);
			viewHolder.deviceName.setTextColor(mContext.getResources().getColor(R.color.gray_33));
			viewHolder.connectingImage.setVisibility(View.VISIBLE);// 设置连接图标可以显示

			if (isConnected) {// 设备已连接成功
				if (isReenter) {// 重新进入配对页时
					viewHolder.connectingImage.setVisibility(View.INVISIBLE);
					viewHolder.disconnect.setVisibility(View.VISIBLE);
					viewHolder.connectedImage.setVisibility(View.VISIBLE);
				} else {
					viewHolder.connectingImage.setImageResource(R.drawable.icon_connected);
					viewHolder.disconnect.setVisibility(View.GONE);
					viewHolder.connectedImage.setVisibility(View.INVISIBLE);
				}
			} else {// 设备连接中
				viewHolder.connectingImage.setImageResource(R.drawable.icon_connecting);
				viewHolder.disconnect.setVisibility(View.GONE);
				viewHolder.connectedImage.setVisibility(View.INVISIBLE);
			}
		} else {// 点击其它设备时，点击上次连接成功的设备，图标及文字颜色恢复正常
			viewHolder.deviceIcon.setImageResource(R.drawable.icon_induction_cooker);
			viewHolder.deviceName.setTextColor(mContext.getResources().getColor(R.color.gray_66));
			viewHolder.connectingImage.setVisibility(View.INVISIBLE);
			viewHolder.disconnect.setVisibility(View.GONE);
			viewHolder.connectedImage.setVisibility(View.INVISIBLE);
		}

		// The listener is reattached on every bind, but the disconnect text is visible only in the
		// reentered, connected state.
		viewHolder.disconnect.setOnClickListener(new MyOnClickListener(viewHolder, i));

		return view;
	}

	@Override
	public boolean isEnabled(int position) {
		// Returning false for the selected row stops the list from delivering clicks on it.
		return position != selectItem;
	}

	static class ViewHolder {
		ImageView deviceIcon;
		TextView deviceName;
		TextView deviceAddress;
		TextView disconnect;
		ImageView connectingImage;
		ImageView connectedImage;
	}

	class MyOnClickListener implements View.OnClickListener {
		ViewHolder viewHolder;
		int position = -1;

		public MyOnClickListener(ViewHolder viewHolder, int position) {
			this.viewHolder = viewHolder;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The link is dropped and the persisted and application-wide state cleared first; then
			// the adapter's own fields are reset so the redraw shows every row in its plain style.
			IRBLEService.getInstance().disConnect();
			WriteLocalFileUtils.putDeviceIsReconnect(false);
			BaseApplication.getInstance().setConnectionDeviceState(false);
			addedDevice = null;
			selectItem = -1;
			isConnected = false;
			isReenter = false;
			notifyDataSetChanged();
		}
	}

	public void setAddedDevice(Device addedDevice) {
		this.addedDevice = addedDevice;
	}

	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}

	public void setConnected(boolean isConnected) {
		this.isConnected = isConnected;
	}

	public void setReenter(boolean isReenter) {
		this.isReenter = isReenter;
	}
}
