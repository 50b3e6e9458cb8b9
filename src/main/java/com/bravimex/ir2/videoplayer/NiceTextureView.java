/*
 * A TextureView that sizes itself to keep the video's aspect ratio inside the space its parent
 * offers. adaptVideoSize and setRotation store the video size and rotation and request a new
 * layout only when a value changes. onMeasure reads both values, swaps the measure specs for 90 or
 * 270 degree rotation, and scales one side to match the ratio. Until a positive video size is set,
 * the default measurement is used.
 */
package com.bravimex.ir2.videoplayer;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

public class NiceTextureView extends TextureView {
	/**
	 * Both are zero until adaptVideoSize is called, and onMeasure skips aspect scaling while
	 * either is zero.
	 */
	private int videoWidth, videoHeight;
	public NiceTextureView(Context context) {
		super(context);
	}
	/**
	 * 新设定的视频的宽高，如果不同于之前的，则重新请求布局
	 */
	public void adaptVideoSize(int videoWidth, int videoHeight) {
		if (this.videoWidth != videoWidth || this.videoHeight != videoHeight) {
			this.videoWidth = videoWidth;
			this.videoHeight = videoHeight;
			requestLayout();
		}
	}

	/**
	 * 处理视频旋转后宽高的问题,以及适配视频，实现画面等比缩放
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float rotation = getRotation();
		// At 90 or 270 degrees the picture is turned sideways, so the width spec limits the
		// on-screen height and the height spec limits the width.
		if (rotation == 90 || rotation == 270) {
			int temp = widthMeasureSpec;
			widthMeasureSpec = heightMeasureSpec;
			heightMeasureSpec = temp;
		}
		int videoWidth = this.videoWidth;
		int videoHeight = this.videoHeight;
		int width = getDefaultSize(videoWidth, widthMeasureSpec);
		int height = getDefaultSize(videoHeight, heightMeasureSpec);
		if (videoWidth > 0 && videoHeight > 0) {
			int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
			width = MeasureSpec.getSize(widthMeasureSpec);
			int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
			height = MeasureSpec.getSize(heightMeasureSpec);
			// When both sides are exact, the side that is too long is shrunk; cross-multiplying
			// compares the ratios without division. For a 1080x1080 box and a 1920x1080 video,
			// 1920*1080 > 1080*1080, so height becomes 1080*1080/1920 = 607 and width stays 1080.
			if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
				if (videoWidth * height < width * videoHeight) {
					width = height * videoWidth / videoHeight;
				} else if (videoWidth * height > width * videoHeight) {
					height = width * videoHeight / videoWidth;
				}
			} else if (widthSpecMode == MeasureSpec.EXACTLY) {
				// The width is fixed, so the height follows the ratio; if that height would go
				// past an AT_MOST limit, the width is shrunk to fit the limit instead.
				int scaledHeight = width * videoHeight / videoWidth;
				if (heightSpecMode == MeasureSpec.AT_MOST && scaledHeight > height) {
					width = height * videoWidth / videoHeight;
				} else {
					height = scaledHeight;
				}
			} else if (heightSpecMode == MeasureSpec.EXACTLY) {
				int scaledWidth = height * videoWidth / videoHeight;
				if (widthSpecMode == MeasureSpec.AT_MOST && scaledWidth > width) {
					height = width * videoHeight / videoWidth;
				} else {
					width = scaledWidth;
				}
			} else {
				// Neither side is exact, so the video's own size is the starting point, shrunk
				// first to fit an AT_MOST height limit and then to fit an AT_MOST width limit.
				int scaledWidth = videoWidth;
				if (heightSpecMode == MeasureSpec.AT_MOST && videoHeight > height) {
					scaledWidth = height * videoWidth / videoHeight;
				} else {
					height = videoHeight;
				}
				if (widthSpecMode == MeasureSpec.AT_MOST && scaledWidth > width) {
					height = width * videoHeight / videoWidth;
				} else {
					width = scaledWidth;
				}
			}
		}
		setMeasuredDimension(width, height);
	}

	/**
	 * 设置画面旋转角度
	 */
	@Override
	public void setRotation(float rotation) {
		// onMeasure depends on the rotation, so a real change needs a new layout; setting the same
		// value again is skipped.
		if (rotation != getRotation()) {
			super.setRotation(rotation);
			requestLayout();
		}
	}

}
