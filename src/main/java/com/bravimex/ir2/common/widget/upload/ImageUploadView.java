/*
 * A frame-layout widget that lets the user pick an image or video, uploads it through an
 * UploadPresenter, and switches its child views between an empty prompt, a failed state with a
 * retry label, a loaded image and an embedded video player. Taps on the prompt, the edit icon and
 * the retry label go to the presenter. The presenter reports back through the UploadContract.View
 * methods, which update mFileUploadState, the wait dialog and an optional OnUploadCallBack.
 * uploadFile or uploadVideo has to run before progress arrives, since they store the activity
 * reference and wait dialog that onLoading and the result methods read. Most view changes on the
 * result paths are posted to the main looper or run on the UI thread.
 */
package com.bravimex.ir2.common.widget.upload;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravimex.ir2.common.R;
import com.bravimex.ir2.common.base.BaseActivity;
import com.bravimex.ir2.common.image.ImageLoader;
import com.bravimex.ir2.common.utils.StringUtils2;
import com.bravimex.ir2.common.widget.dialog.MBaseWaitDialog;
import com.orhanobut.logger.Logger;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.lang.ref.WeakReference;

public class ImageUploadView extends FrameLayout implements UploadContract.View {

    /**
     * Prefix shown in the wait dialog; onLoading appends the percentage, so a progress of 42 shows
     * this text followed by "42%".
     */
    private final String LOADING_TIPS_STR = "正在上传";
    private FrameLayout mFrameLayout;
    private ProcessImageView mIvProcessview;
    private ImageView mIvIconEdit;
    private TextView mTvShowText;
    private TextView mTvUploadAgain;
    private FrameLayout videoview;
    private SuperPlayerView mVideoView;
    private String mVideoUrl;
    private View mLoadingView;
    /**
     * Image shown while nothing is uploaded; initAttr replaces it from the layout attribute, and
     * clear re-applies it.
     */
    private int defaultDrawableId = 0;
    private String tipStr = "";
    /**
     * Forwarded to the presenter on every pick or edit; true makes the picker offer videos as well
     * as images.
     */
    private boolean isOpenSelectVideo = false;
    private boolean isCropImage = false;
    private boolean isHideDottedLine = false;
    private Context mContext;
    private UploadPresenter mUploadPresenter;
    private OnUploadCallBack mCallBack;

    public enum UploadState {
        UPLOAD_SUCCESS, UPLOAD_ING, UPLOAD_FAILE, UPLOAD_NO_UPLOAD;
    }

    /**
     * Stays null until uploadFile or uploadVideo runs; onLoading reads the activity from it to
     * reach the UI thread.
     */
    private WeakReference<BaseActivity> weakReference = null;
    /**
     * Taken from the activity at each upload start and dismissed by every success or failure
     * callback except the thumbnail step of a video upload.
     */
    private MBaseWaitDialog loadingDialog = null;
    /**
     * -1 means no position was set; it is sent to the picker so the caller can tell which widget
     * the pick belongs to.
     */
    private int selectItemPosition = -1;
    /**
     * Only setUploadState writes this; isUploadSuccess compares it with UPLOAD_SUCCESS.
     */
    private UploadState mFileUploadState = UploadState.UPLOAD_NO_UPLOAD;

    public ImageUploadView(Context context) {
        this(context, null);
    }

    public ImageUploadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // initView must come first, because the setters called by initAttr write into the child
        // views it looks up.
        initView(context);
        initAttr(context, attrs);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_image_upload, this);
        mFrameLayout = view.findViewById(R.id.fl_upload_image);
        mIvProcessview = view.findViewById(R.id.iv_processview);
        mIvIconEdit = view.findViewById(R.id.iv_icon_edit);
        mTvShowText = view.findViewById(R.id.tv_show_text);
        mTvUploadAgain = view.findViewById(R.id.tv_upload_again);
        mVideoView = findViewById(R.id.superVodPlayerView);
        mLoadingView = findViewById(R.id.loading_view);
        videoview = findViewById(R.id.view_video);
        // Retry and edit start hidden; they appear only once a file has been shown or has failed.
        mTvUploadAgain.setVisibility(GONE);
        mIvIconEdit.setVisibility(GONE);
        mUploadPresenter = new UploadPresenter(mContext, this);
        mTvShowText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the picker; nothing in this class receives the picked file, so the
                // caller must pass its path to uploadFile or uploadVideo.
                mUploadPresenter.selectFile(isOpenSelectVideo, selectItemPosition, isCropImage);
            }
        });
        mIvIconEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadPresenter.editSelectFile(isOpenSelectVideo, selectItemPosition, isCropImage);
            }
        });
        mTvUploadAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes the -1 progress that uploadShowFailState sets, and swaps the retry label
                // for the edit icon before the presenter uploads its stored path again.
                mIvProcessview.setProgress(100);
                mTvUploadAgain.setVisibility(GONE);
                mIvIconEdit.setVisibility(VISIBLE);
                if (null != loadingDialog) {
                    loadingDialog.show(LOADING_TIPS_STR);
                }
                mUploadPresenter.againUpload();
            }
        });
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageUploadView);
        // Falls back to icon_default_image when the layout gives no drawable.
        defaultDrawableId = typedArray.getResourceId(R.styleable.ImageUploadView_ImageUploadView_default_drawable, R.drawable.icon_default_image);
        // Is null when the attribute is missing; setDefaultSelectImageTips applies only text that
        // StringUtils2 treats as non-empty, so the layout's own text stays otherwise.
        tipStr = typedArray.getString(R.styleable.ImageUploadView_ImageUploadView_default_tips);
        isOpenSelectVideo = typedArray.getBoolean(R.styleable.ImageUploadView_ImageUploadView_select_video, false);
        isCropImage = typedArray.getBoolean(R.styleable.ImageUploadView_ImageUploadView_is_crop, false);
        isHideDottedLine = typedArray.getBoolean(R.styleable.ImageUploadView_ImageUploadView_is_hide_dotted_line, false);

        setDefaultDrawable(defaultDrawableId);
        setDefaultSelectImageTips(tipStr);
        setHideDottedLine();
    }

    public static boolean isDestroy(Activity activity) {
        // isDestroyed exists only from API 17, so older devices depend on isFinishing alone.
        if (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            return true;
        }
        return false;
    }


    private void uploadShowFailState() {
        // Posted to the main looper so a failure reported from another thread can change the
        // views. Posts run in order, so after imageFail this runs after setUploadImage's post and
        // shows the retry label that the earlier post hid.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            mIvProcessview.setProgress(-1);
            mTvUploadAgain.setVisibility(VISIBLE);
            mIvIconEdit.setVisibility(VISIBLE);
        });
    }

    /**
     * 重置view
     */
    public void clear() {
        mIvProcessview.setDraw(false);
        mIvProcessview.setVisibility(VISIBLE);
        setUploadState(UploadState.UPLOAD_NO_UPLOAD);
        setDefaultDrawable(defaultDrawableId);
        setDefaultSelectImageTips(tipStr);
        mIvIconEdit.setVisibility(GONE);
        mTvShowText.setVisibility(VISIBLE);
        stopVideoPlaying();
        mVideoView.setVisibility(GONE);
        mTvUploadAgain.setVisibility(GONE);
        setHideDottedLine();
    }

    @Override
    public void setPresenter(UploadContract.Presenter mPresenter) {
    }

    /**
     * 设置开始播放全屏的回调
     */
    private OnFullScreenListener onFullScreenListener;

    /**
     * 编辑删除
     */
    @Override
    public void clearFile() {
        // Reached from the delete option of the presenter's edit sheet; the widget is reset before
        // the caller is told the file was removed.
        clear();
        if (null != mCallBack) {
            mCallBack.onDeleteFile();
        }
    }

    /**
     * 上传失败
     */
    @Override
    public void imageFail(String imagePath) {
        // The local image is still shown, and the failure overlay is queued after it, so the user
        // sees what failed next to the retry label.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        setUploadState(UploadState.UPLOAD_FAILE);
        setUploadImage(imagePath);
        uploadShowFailState();
    }

    /**
     * 是否上传成功
     */
    public boolean isUploadSuccess() {
        // True only after an image or video upload has completed; any new progress report sets the
        // state back to UPLOAD_ING.
        return mFileUploadState == UploadState.UPLOAD_SUCCESS;
    }

    /**
     * 上传成功
     */
    @Override
    public void onImageUploadSuccess(String imageUrl) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        // The state is set before the callback, so a caller that checks isUploadSuccess inside
        // onUploadSuccess sees true.
        setUploadState(UploadState.UPLOAD_SUCCESS);
        setUploadImage(imageUrl);
        if (null != mCallBack) {
            mCallBack.onUploadSuccess(imageUrl);
        }
    }

    @Override
    public void onLoading(final int progress) {
        // If the activity has been garbage-collected, get returns null and the dialog text is not
        // updated, while the state still changes.
        setUploadState(UploadState.UPLOAD_ING);
        BaseActivity activity = weakReference.get();
        if (null != activity) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != loadingDialog) {
                        Log.i("id3562", "run: " + progress);
                        loadingDialog.setWaitTv(LOADING_TIPS_STR + progress + "%");
                    }
                }
            });
        }
    }

    /**
     * 视频第一帧图片上传成功
     */
    @Override
    public void onVideoImageUploadSuccess(String imageUrl) {
        // Only the thumbnail is shown here; the state and the dialog are left alone because the
        // video step is still running.
        setUploadImage(imageUrl);
    }

    /**
     * 视频上传成功
     */
    @Override
    public void onVideoUploadSuccess(String imageUrl, String videoUrl) {
        // The thumbnail is already on screen from onVideoImageUploadSuccess; this only closes the
        // dialog, records success and passes both URLs to the caller, who can call setUploadVideo
        // to play them.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        setUploadState(UploadState.UPLOAD_SUCCESS);
        if (null != mCallBack) {
            mCallBack.onVideoUploadSuccess(imageUrl, videoUrl);
        }
    }

    @Override
    public void videoFail(String videoPath) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        // Unlike imageFail, no image is shown, only the failure overlay.
        setUploadState(UploadState.UPLOAD_FAILE);
        uploadShowFailState();
    }

    public void setCenterTextDrawablePositionTop() {
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's intrinsic size before it is placed above the text.
        Drawable camerDrawable = getResources().getDrawable(R.drawable.app_icon_add);
        camerDrawable.setBounds(0, 0, camerDrawable.getIntrinsicWidth(), camerDrawable.getIntrinsicHeight());
        mTvShowText.setCompoundDrawables(null, camerDrawable, null, null);
    }

    public void setOnFullScreenListener(OnFullScreenListener onFullScreenListener) {
        this.onFullScreenListener = onFullScreenListener;
    }

    /**
     * 设置默认图片
     */
    public void setDefaultDrawable(int defaultDrawableId) {
        // Negative ids are ignored.
        if (defaultDrawableId >= 0 && null != mIvProcessview) {
            mIvProcessview.setImageResource(defaultDrawableId);
        }
    }

    /**
     * 设置选择文字描述详情
     */
    public void setDefaultSelectImageTips(String tipsStr) {
        if (!StringUtils2.isEmpty(tipsStr) && null != mTvShowText) {
            mTvShowText.setText(tipsStr);
        }
    }

    public void setHideDottedLine() {
        // A white background when the dotted line is hidden, otherwise the dotted-line drawable;
        // clear applies this again after an upload has replaced it.
        if (isHideDottedLine) {
            mFrameLayout.setBackgroundResource(R.color.white);
        } else {
            mFrameLayout.setBackgroundResource(R.drawable.upload_dotted_line);
        }
    }

    /**
     * 设置位置 方便回调方便知道自己点击哪个控件
     */
    public void setItemPosition(int selectItemPosition) {
        this.selectItemPosition = selectItemPosition;
    }

    /**
     * 设置上传结果回调
     */
    public void setOnUploadCallBack(OnUploadCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * 显示上传的图片
     */
    public ImageUploadView setUploadImage(String imageUrl) {
        // An empty URL is logged and ignored, and this is returned either way so calls can be
        // chained.
        if (TextUtils.isEmpty(imageUrl)) {
            Logger.t("ImageUploadView").e("--图片路径不能为空--");
            return this;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
                    mIvProcessview.setVisibility(VISIBLE);
                    mIvProcessview.setProgress(100);
                    mTvUploadAgain.setVisibility(GONE);
                    if (null != mTvShowText) {
                        mTvShowText.setVisibility(GONE);
                    }
                    if (null != mIvIconEdit) {
                        mIvIconEdit.setVisibility(VISIBLE);
                    }
                    if (null != mVideoView) {
                        mVideoView.setVisibility(GONE);
                    }
                    mFrameLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
                    // Loading is skipped when the hosting activity is finishing or destroyed; the
                    // cast requires the image view's context to be an Activity.
                    if (!isDestroy((Activity) mIvProcessview.getContext())) {
                        ImageLoader.loadCenterCrop(StringUtils2.toValidUrl(imageUrl), mIvProcessview);
                    }
                }

        );
        return this;
    }

    /**
     * 设置当前上传的状态
     */
    public void setUploadState(UploadState fileUploadState) {
        mFileUploadState = fileUploadState;
    }

    /**
     * 显示上传成功后的视频
     */
    public ImageUploadView setUploadVideo(final String imageUrl, String videoUrl) {
        // This runs on the calling thread, unlike setUploadImage, so it has to be called on the
        // main thread. The retry label and progress are reset before the empty check, so even an
        // empty thumbnail clears the failure overlay.
        mTvUploadAgain.setVisibility(GONE);
        mIvProcessview.setProgress(100);
        if (TextUtils.isEmpty(imageUrl)) {
            Logger.t("ImageUploadView").e("--图片路径不能为空--");
            return this;
        }
        mVideoUrl = videoUrl;
        if (null != mTvShowText) {
            mTvShowText.setVisibility(GONE);
        }
        if (null != mIvIconEdit) {
            mIvIconEdit.setVisibility(VISIBLE);
        }
        if (null != mVideoView) {
            mVideoView.setVisibility(VISIBLE);
        }
        // The player is given the video URL to play and uses the thumbnail as its placeholder.
        SuperPlayerModel model = new SuperPlayerModel();
        model.url = videoUrl;
        model.placeholderImage = imageUrl;
        mVideoView.playWithModel(model);
        mFrameLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));

        // The thumbnail is loaded into the image view and then hidden, so the player takes its
        // place on screen.
        ImageLoader.loadCenterCrop(StringUtils2.toValidUrl(imageUrl), mIvProcessview);
        mIvProcessview.setVisibility(GONE);
        // Only the start of full-screen play is forwarded, handing the listener the container, the
        // video frame and the player; the other player events are ignored.
        mVideoView.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                if (onFullScreenListener != null) {
                    onFullScreenListener.OnFullScreenUpload(mFrameLayout, videoview, mVideoView);
                }

            }

            @Override
            public void onStopFullScreenPlay() {
            }

            @Override
            public void onClickFloatCloseBtn() {
            }

            @Override
            public void onClickSmallReturnBtn() {
            }

            @Override
            public void onStartFloatWindowPlay() {

            }

            @Override
            public void onPlaying() {
            }

            @Override
            public void onPlayEnd() {
            }

            @Override
            public void onError(int i) {

            }
        });
        return this;
    }

    /**
     * 设置视频的最大时长
     */
    public void setVideoMaxTime(int videoMaxTime) {
        // The presenter sends this limit to the picker with each later selection; until it is set
        // the presenter sends -1.
        mUploadPresenter.setSelectVideoTime(videoMaxTime);
    }


    public void stopVideoPlaying() {
        if (null != mVideoView) {
            mVideoView.resetPlayer();
        }
    }

    /**
     * 上传图片
     */
    public void uploadFile(BaseActivity baseActivity, String path) {
        // Each upload replaces the stored activity and dialog. The dialog is shown before the
        // presenter starts, so progress updates and result dismissals act on an open dialog.
        weakReference = new WeakReference<BaseActivity>(baseActivity);
        loadingDialog = weakReference.get() == null ? null : weakReference.get().getmBaseWaitDialog();
        if (null != loadingDialog) {
            loadingDialog.show(LOADING_TIPS_STR);
        }
        mUploadPresenter.uploadFile(path);
    }

    /**
     * 上传视频
     */
    public void uploadVideo(BaseActivity baseActivity, String imageFilePath, String videoFilePath) {
        // The presenter uploads the thumbnail first and then the video; progress shown in the
        // dialog comes from the video step only.
        weakReference = new WeakReference<BaseActivity>(baseActivity);
        loadingDialog = weakReference.get() == null ? null : weakReference.get().getmBaseWaitDialog();
        if (null != loadingDialog) {
            loadingDialog.show(LOADING_TIPS_STR);
        }
        mUploadPresenter.uploadVideo(imageFilePath, videoFilePath);
    }

    /**
     * Results sent to the owner: the uploaded image URL, the thumbnail and video URLs, and a
     * notice after the user deletes the file.
     */
    public interface OnUploadCallBack {
        void onUploadSuccess(String path);

        void onVideoUploadSuccess(String imagePath, String videoPath);

        void onDeleteFile();
    }

    /**
     * Called when the embedded player starts full-screen play.
     */
    public interface OnFullScreenListener {
        void OnFullScreenUpload(FrameLayout mFrameLayout, FrameLayout videoview,
                                SuperPlayerView mVideoView);
    }

}
