/*
 * Shows a video with a horizontal strip of frame thumbnails below it, lets the user pick a frame
 * by scrolling the strip, and saves that frame as an image. initVideoByPath sets the source. When
 * the player is prepared, videoPrepared fits the video to its container, seeks, and starts frame
 * extraction, whose callbacks append each bitmap to the adapter and record its frame time in
 * mImagePositionMap. Scrolling seeks the player and stores the first visible position in
 * mSelectPhone, which saveSelectImage later uses as the key to fetch and save a full frame in the
 * background.
 */
package com.bravimex.ir2.compress.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bravimex.ir2.common.utils.image.ImageCompressor;
import com.bravimex.ir2.common.utils.ScreenUtils2;
import com.bravimex.ir2.video.callback.FrameCallback;
import com.bravimex.ir2.video.executor.TaskManager;
import com.bravimex.ir2.video.executor.ThreadHelper;
import com.bravimex.ir2.video.util.VideoFrameExtractor;
import com.bravimex.ir2.videoplayer.R;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VideoSelectImageView extends FrameLayout {

    private static final String TAG = "VideoSelectImageView";

    private Context mContext;

    private RelativeLayout mLinearVideo;

    private VideoView mVideoView;

    private RecyclerView mVideoThumbRecyclerView;
    private VideoImageAdapter mVideoThumbAdapter;


    private String mVideoPath;


    private int mDuration = 0;

    private boolean isFromRestore = false;


    /**
     * Returns true if this is occasion to restore state
     */
    private boolean getRestoreState() {
        return isFromRestore;
    }

    private long mRedProgressBarPos = 0;
    private Uri mSourceUri;


    // Storyboard bitmap thumbs
    private Map<Integer, Long> mImagePositionMap = Collections.synchronizedMap(new HashMap<Integer, Long>());

    private int mThumbsTotalCount;

    private int mMoveProgress = 0;

    /**
     * First visible adapter position of the strip, written on each scroll and read as the map key
     * in saveSelectImage.
     */
    private int mSelectPhone = 0;


    public VideoSelectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSelectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_video_trimmer_view, this, true);
        mLinearVideo = findViewById(R.id.layout_surface_view);
        mVideoView = findViewById(R.id.video_loader);
        mVideoThumbRecyclerView = findViewById(R.id.video_frames_recyclerView);

        //添加一个footer
        TextView textView = new TextView(context);
        // Footer width in pixels is half the screen minus 30, which leaves blank space after the
        // last thumbnail so that thumbnail can scroll further into the strip.
        int screenWidth = ScreenUtils2.getScreenWidth(context)/2-30;
        textView.setWidth(screenWidth);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mVideoThumbRecyclerView.setLayoutManager(linearLayoutManager);
        mVideoThumbAdapter = new VideoImageAdapter(context);
        // The footer is added before setAdapter because the adapter sends no notification for it.
        mVideoThumbAdapter.addFootView(textView);

        mVideoThumbRecyclerView.setAdapter(mVideoThumbAdapter);

        mVideoThumbRecyclerView.addOnScrollListener(mOnScrollListener);

        setUpListeners();


    }

    private void seekTo(long msec) {
        // VideoView takes an int millisecond position, so the long is narrowed.
        mVideoView.seekTo((int) msec);
    }

    private void setUpListeners() {
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Adjust the size of the video
                // so it fits on the screen
                videoPrepared(mp);

            }
        });
    }

    /**
     * Called once the player is prepared: fits the video into its container
     * keeping the aspect ratio, seeks to the stored position and starts
     * extracting the thumbnails.
     *
     * @param mp The MediaPlayer
     */
    private void videoPrepared(MediaPlayer mp) {
        ViewGroup.LayoutParams lp = mVideoView.getLayoutParams();

        // Fits the video inside the container: a 1920x1080 video (ratio about 1.78) in a 1080x1200
        // container (ratio 0.9) is relatively wider, so width becomes 1080 and height 1080/1.78,
        // about 607; a relatively taller video takes the full height instead.
        float videoRatio = (float) mp.getVideoWidth() / mp.getVideoHeight();
        int viewWidth = mLinearVideo.getWidth();
        int viewHeight = mLinearVideo.getHeight();
        float viewRatio = (float) viewWidth / viewHeight;

        if (videoRatio > viewRatio) {
            lp.width = viewWidth;
            lp.height = (int) (viewWidth / videoRatio);
        } else {
            lp.width = (int) (videoRatio * viewHeight);
            lp.height = viewHeight;
        }
        mVideoView.setLayoutParams(lp);
        // Duration in milliseconds, which drives both the thumbnail count and the mapping from
        // scroll position to seek time.
        mDuration = mVideoView.getDuration();


        // Both branches seek to the same position; the restore branch also clears the flag, so
        // only the first preparation after a restore takes it.
        if (!getRestoreState()) {
            seekTo(mRedProgressBarPos);
        } else {
            setRestoreState(false);
            seekTo(mRedProgressBarPos);
        }

        // Update thumbs count
        if (mDuration <= 10000) {
            // Clips up to 10 seconds get ten thumbnails; longer clips get one per second, so 25000
            // ms gives 25000/10000*10 = 25.
            mThumbsTotalCount = 10;
        } else {
            mThumbsTotalCount = (int) (mDuration * 1.0f / (10 * 1000) * 10);
        }

        //Extract frames thumbnails
        startShootVideoThumbs(mContext, mSourceUri, mThumbsTotalCount, 0, mDuration);
    }

    public void initVideoByPath(String videoPath) {
        this.mVideoPath = videoPath;
        // The parsed Uri is kept for frame extraction and for the retriever in saveSelectImage.
        mSourceUri = Uri.parse(videoPath);

        // Setting the URI starts preparation, and videoPrepared runs from the prepared listener
        // once preparation completes.
        mVideoView.setVideoURI(mSourceUri);
        mVideoView.requestFocus();
    }


    public void onReleaseView() {
        // Cancels pending work in both helpers using the same id that startShootVideoThumbs posts
        // under, then clears the frame times so a later save finds no entry and reports failure.
        TaskManager.cancel("", true);
        ThreadHelper.cancel("");
        mImagePositionMap.clear();
    }

    /**
     * Extracts thumbnails from the video and adds each one to the adapter on the UI thread
     */
    private void startShootVideoThumbs(final Context context, final Uri videoUri, int numThumbs, long startPosition, long endPosition) {
        VideoFrameExtractor.extractFrames(context, videoUri, numThumbs, startPosition, endPosition, new FrameCallback<Bitmap, Integer, Long>() {
            @Override
            public void onSingleCallback(final Bitmap smallImageBitmap, final Integer position, final Long timeUs) {
                // Posts the update through ThreadHelper with no delay instead of touching the
                // adapter inside the extractor's callback; the map entry links the reported
                // position to its frame time for saveSelectImage.
                ThreadHelper.postDelayed("", new Runnable() {
                    @Override
                    public void run() {
                        mVideoThumbAdapter.addBitmaps(smallImageBitmap);
                        mImagePositionMap.put(position, timeUs);
                    }
                }, 0);

            }
        });

    }


    @SuppressLint("CheckResult")
    public void saveSelectImage(String imagePath) {
        // The work runs on the io scheduler, and the result is delivered on the main thread, where
        // it is logged and passed with the path to the callback if one is set.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Looks up the frame time for the first visible position; if there is no entry yet
                // (thumbnails not extracted, or the view released), it emits false without opening
                // the video.
                Long videoFrameAtTime = mImagePositionMap.get(mSelectPhone);
                if (videoFrameAtTime == null) {
                    emitter.onNext(false);
                    return;
                }
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                Bitmap frameAtTime;
                try {
                    retriever.setDataSource(mContext, mSourceUri);   //传递视频文件名给retriever
                    // getFrameAtTime takes microseconds and, with OPTION_CLOSEST_SYNC, returns the
                    // sync frame nearest that time; the retriever is released in finally even if
                    // reading throws.
                    frameAtTime = retriever.getFrameAtTime(videoFrameAtTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                } finally {
                    retriever.release();
                }
                boolean saveResult = false;
                if (frameAtTime != null) {
                    saveResult = ImageCompressor.saveBitmap(frameAtTime, imagePath);
                }

                emitter.onNext(saveResult);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    Logger.d("视频图片保存成功");
                } else {
                    Logger.d("视频图片保存失败");
                }
                if (mISaveImageCallBack != null) {
                    mISaveImageCallBack.onSaveImageListener(imagePath, aBoolean);
                }
            }
        });
    }


    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.d(TAG, "newState = " + newState);
        }

        // Last position that triggered a seek, so onScrolled seeks only when the first visible
        // item changes rather than on every scrolled pixel.
        int selectPosition = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                mSelectPhone = firstVisibleItemPosition;
                //从0开始增长
                float moveProgress = firstVisibleItemPosition + 1.0f;
                int itemCount = mVideoThumbAdapter.getItemCount();
                // Maps position to time: with 10 thumbnails plus the footer, itemCount is 11, so
                // first visible item 4 gives (4+1)/10 of the duration, which is 5000 ms for a
                // 10000 ms clip.
                int moveMsec = (int) (moveProgress / (itemCount - 1) * mDuration);
                Logger.e("=====" + moveMsec);
                if (selectPosition != firstVisibleItemPosition) {
                    seekTo(moveMsec);
                    selectPosition = firstVisibleItemPosition;
                    mMoveProgress = moveMsec;
                }

            }
        }
    };

    /**
     * Optional listener, skipped by saveSelectImage when null.
     */
    private ISaveImageCallBack mISaveImageCallBack;

    public void setISaveImageCallBack(ISaveImageCallBack ISaveImageCallBack) {
        mISaveImageCallBack = ISaveImageCallBack;
    }

    public interface ISaveImageCallBack {
        public void onSaveImageListener(String savePath, boolean saveResult);
    }


    /**
     * Set before the video is prepared to mark that preparation as a restore; videoPrepared resets
     * it.
     */
    public void setRestoreState(boolean restoreState) {
        isFromRestore = restoreState;
    }
}
