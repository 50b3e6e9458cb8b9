/*
 * Lets the user choose a power level between 100 and 2100 W, using add and reduce buttons or a
 * wheel dialog of the same 15 fixed values. mTileNumber holds the current level, and each user
 * change goes through setShowImage, which swaps the scale and flame images and reports the new
 * level to the ChangeFireCallBack. showNowScale shows a level pushed from outside without calling
 * the callback back. stopWorke, restartWorke and setIsStandy switch the controls on and off around
 * the level's bounds.
 */
package com.bravimex.ir2.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.utils.WheelDialogHelper;
import com.bravimex.ir2.common.widget.wheelview.WheelTextDialog;
import com.bravimex.ir2.device.R;

import java.util.ArrayList;
import java.util.List;

public class FireScaleOperationView extends LinearLayout {

    private Context mContext;
    private ImageView mIvScale;
    private ImageView mIvFire;
    private TextView mTvFireSize;
    private Button mBtnReduce;
    private Button mBtnAdd;
    /**
     * Current level in watts. It moves along the ladder 100–1000 in steps of 100, 1200–1800 in
     * steps of 200, then 2100.
     */
    private int mTileNumber = 100;
    private List<String> mFireList;
    private ChangeFireCallBack mFireCallBack;
    /**
     * While true, both buttons set the level straight to 800 instead of stepping it.
     */
    private boolean isStandby = false;

    public FireScaleOperationView(Context context) {
        this(context, null);
    }

    public FireScaleOperationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FireScaleOperationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * Steps up one rung of the ladder. For example, 900 goes to 1000, 1000 to 1200, and 1800 to
     * 2100, which returns true. At 2100 the result of 2400 is clamped back to 2100 and false is
     * returned.
     */
    private boolean addTile() {
        if (mTileNumber < 1000) {
            mTileNumber += 100;
        } else if (mTileNumber < 1800) {
            mTileNumber += 200;
        } else {
            mTileNumber += 300;
        }
        if (mTileNumber > 2100) {
            mTileNumber = 2100;
            return false;
        } else {
            return true;
        }
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_fire_scale, this);
        mIvScale = findViewById(R.id.iv_scale);
        mIvFire = findViewById(R.id.iv_fire);
        mTvFireSize = findViewById(R.id.tv_fire_size);
        mBtnReduce = findViewById(R.id.btn_reduce);
        mBtnAdd = findViewById(R.id.btn_add);
        mBtnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any add press re-enables reduce, because the level cannot then be at its lowest
                // value unless it already was.
                mBtnReduce.setEnabled(true);
                if (isStandby) {
                    mTileNumber = 800;
                    setShowImage(mTileNumber);
                } else {
                    boolean update = addTile();
                    if (update) {
                        setShowImage(mTileNumber);
                        // Reaching the top through a successful step returns true, so the button
                        // has to be disabled here as well as in the failure branch.
                        if (mTileNumber == 2100) {
                            mBtnAdd.setEnabled(false);
                        }
                    } else {
                        mBtnAdd.setEnabled(false);
                    }
                }
            }
        });
        mBtnReduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the add handler: it re-enables add, then disables reduce once 100
                // is reached or the step fails.
                mBtnAdd.setEnabled(true);
                if (isStandby) {
                    mTileNumber = 800;
                    setShowImage(mTileNumber);
                } else {
                    boolean update = reduceTile();
                    if (update) {
                        setShowImage(mTileNumber);
                        if (mTileNumber == 100) {
                            mBtnReduce.setEnabled(false);
                        }
                    } else {
                        mBtnReduce.setEnabled(false);
                    }
                }
            }
        });
        mTvFireSize.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFire();
            }
        });
        // These entries match the rungs addTile and reduceTile walk, so a dialog choice always
        // lands on a value the buttons can step from.
        mFireList = new ArrayList<>();
        mFireList.add("100W");
        mFireList.add("200W");
        mFireList.add("300W");
        mFireList.add("400W");
        mFireList.add("500W");
        mFireList.add("600W");
        mFireList.add("700W");
        mFireList.add("800W");
        mFireList.add("900W");
        mFireList.add("1000W");
        mFireList.add("1200W");
        mFireList.add("1400W");
        mFireList.add("1600W");
        mFireList.add("1800W");
        mFireList.add("2100W");
    }

    /**
     * Steps down one rung, using inclusive bounds so each rung reverses addTile. For example, 1200
     * goes to 1000, 1000 to 900, and 2100 to 1800. From 100 the result of 0 is clamped back to 100
     * and false is returned.
     */
    private boolean reduceTile() {
        if (mTileNumber <= 1000) {
            mTileNumber = mTileNumber - 100;
        } else if (mTileNumber <= 1800) {
            mTileNumber = mTileNumber - 200;
        } else {
            mTileNumber = mTileNumber - 300;
        }

        if (mTileNumber < 100) {
            mTileNumber = 100;
            return false;
        } else {
            return true;
        }
    }

    private void selectFire() {
        WheelDialogHelper.getInstance().showTextDialog(mContext, mContext.getString(R.string.fire_scale_view_select_fire_tile),
                mFireList, new WheelTextDialog.ISelectListener<String>() {
                    @Override
                    public void selectCallBack(String s) {
                        // Strips the "W" suffix before parsing, so "1400W" gives 1400. The button
                        // states are then set from the new level.
                        int tileNumber = Integer.parseInt(s.replace("W", ""));
                        mTileNumber = tileNumber;
                        setShowImage(tileNumber);
                        mBtnReduce.setEnabled(mTileNumber != 100);
                        mBtnAdd.setEnabled(mTileNumber != 2100);
                    }
                });

    }

    private void setShowImage(int tileNumber) {
        showImage(tileNumber, true);
    }

    /**
     * Picks the matching pair of images. Both 0 and 100 use the 100 images, and any value not on
     * the ladder falls through to the 2100 images. The label shows the bare number without "W".
     * The callback runs only when isSend is true, so values pushed in from outside are not echoed
     * back.
     */
    private void showImage(int tileNumber, boolean isSend) {
        int resScale = R.drawable.icon_fire_scale_100;
        int resFire = R.drawable.icon_fire_100;
        if (tileNumber == 0 || tileNumber == 100) {
            resScale = R.drawable.icon_fire_scale_100;
            resFire = R.drawable.icon_fire_100;
        } else if (tileNumber == 200) {
            resScale = R.drawable.icon_fire_scale_200;
            resFire = R.drawable.icon_fire_200;
        } else if (tileNumber == 300) {
            resScale = R.drawable.icon_fire_scale_300;
            resFire = R.drawable.icon_fire_300;
        } else if (tileNumber == 400) {
            resScale = R.drawable.icon_fire_scale_400;
            resFire = R.drawable.icon_fire_400;
        } else if (tileNumber == 500) {
            resScale = R.drawable.icon_fire_scale_500;
            resFire = R.drawable.icon_fire_500;
        } else if (tileNumber == 600) {
            resScale = R.drawable.icon_fire_scale_600;
            resFire = R.drawable.icon_fire_600;
        } else if (tileNumber == 700) {
            resScale = R.drawable.icon_fire_scale_700;
            resFire = R.drawable.icon_fire_700;
        } else if (tileNumber == 800) {
            resScale = R.drawable.icon_fire_scale_800;
            resFire = R.drawable.icon_fire_800;
        } else if (tileNumber == 900) {
            resScale = R.drawable.icon_fire_scale_900;
            resFire = R.drawable.icon_fire_900;
        } else if (tileNumber == 1000) {
            resScale = R.drawable.icon_fire_scale_1000;
            resFire = R.drawable.icon_fire_1000;
        } else if (tileNumber == 1200) {
            resScale = R.drawable.icon_fire_scale_1200;
            resFire = R.drawable.icon_fire_1200;
        } else if (tileNumber == 1400) {
            resScale = R.drawable.icon_fire_scale_1400;
            resFire = R.drawable.icon_fire_1400;
        } else if (tileNumber == 1600) {
            resScale = R.drawable.icon_fire_scale_1600;
            resFire = R.drawable.icon_fire_1600;
        } else if (tileNumber == 1800) {
            resScale = R.drawable.icon_fire_scale_1800;
            resFire = R.drawable.icon_fire_1800;
        } else {
            resScale = R.drawable.icon_fire_scale_2100;
            resFire = R.drawable.icon_fire_2100;
        }
        mIvFire.setImageResource(resFire);
        mIvScale.setImageResource(resScale);
        mTvFireSize.setText(String.valueOf(tileNumber));
        if (isSend && mFireCallBack != null) {
            mFireCallBack.onChangeClick(tileNumber);
        }
    }

    /**
     * Re-enables controls after stopWorke(). A button stays disabled if the level already sits at
     * that button's bound.
     */
    public void restartWorke() {
        if (mTileNumber > 100) {
            mBtnReduce.setEnabled(true);
        }
        if (mTileNumber < 2100) {
            mBtnAdd.setEnabled(true);
        }
        mTvFireSize.setEnabled(true);
    }

    public void setChangeFireCallBack(ChangeFireCallBack fireCallBack) {
        this.mFireCallBack = fireCallBack;
    }

    /**
     * Turning standby on enables both buttons so either one can jump to 800. Turning it off leaves
     * the button states as they are.
     */
    public void setIsStandy(boolean s) {
        this.isStandby = s;
        if (isStandby) {
            mBtnReduce.setEnabled(true);
            mBtnAdd.setEnabled(true);
        }
    }

    /**
     * Clamps to 0–2100 and updates the display without calling the callback or changing button
     * states. A value of 0 is stored as is, below the buttons' lowest value of 100.
     */
    public void showNowScale(int s) {
        if (s < 0) {
            s = 0;
        }
        if (s > 2100) {
            s = 2100;
        }
        mTileNumber = s;
        showImage(s, false);
    }

    public void stopWorke() {
        mBtnReduce.setEnabled(false);
        mBtnAdd.setEnabled(false);
        mTvFireSize.setEnabled(false);
    }

    public interface ChangeFireCallBack {

        public abstract void onChangeClick(int i);
    }
}
