/*
 * A compound input widget that inflates a layout holding an EditText inside a frame, a left icon,
 * a right icon and a right text button, then styles them from XML attributes. The constructor
 * first inflates and wires the child views (initView), then reads every attribute into locals,
 * then applies each one through the public setters, and finally sets the button label from the
 * current text. Two input filters cap the total length and the digits after a decimal point. A
 * text watcher and a focus listener on the inner EditText keep the right icon's visibility and
 * image, and the button's label, in step with the text. Callers' click and focus callbacks live in
 * fields and are called only when set.
 */
package com.bravimex.ir2.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravimex.ir2.common.R;

public class MBaseEditTextView extends RelativeLayout {
    
    /**
     * Sentinel meaning an attribute was not given; resource ids, dimensions, gravity and filter
     * limits all default to it and are compared against it later.
     */
    private static final int UNDEFINED = -1;
    /**
     * Default padding in dp for the frame and the right button when none of their four padding
     * attributes is set.
     */
    private static final int DEFAULT_PANDDING = 8;
    private static final int RIGHTBTN_TEXTSIZE_DP = 14;
    private static final int EDIT_TEXTSIZE_DP = 14;
    /**
     * Minimum EditText height in dp, converted to pixels in initView.
     */
    private static final int MIN_HEIGHT_DP = 16;
    
    /**
     * Values of the mbase_edit_inputModel attribute, mapped to input types in setEditInputModel;
     * any other value falls back to plain text.
     */
    public static final int INPUTMODEL_NORMAL = 0;
    public static final int INPUTMODEL_PHONE = 1;
    public static final int INPUTMODEL_PASSWORD = 2;
    public static final int INPUTMODEL_NUM = 3;
    public static final int INPUTMODEL_NUB_DECIMAL = 4;
    
    private Context context;
    private RelativeLayout editFram;
    private EditText edit;
    private TextView rightBtn;
    private ImageView leftImg;
    private ImageView rightImg;
    
    /**
     * Both filters are created once in initEditFilter and reconfigured through setDotLength and
     * setMaxLength, so the EditText keeps the same filter instances.
     */
    private Dotfilter dotfilter;
    private Lengthfilter lengthfilter;
    
    /**
     * Label shown while the EditText is empty; replaced by mbase_rightBtn_text_normal when that
     * attribute is non-empty.
     */
    private String rightBtnTextNormal = "取消";
    /**
     * Label shown once the EditText holds text; replaced by mbase_rightBtn_text_edit when that
     * attribute is non-empty.
     */
    private String rightBtnTextEdit = "搜索";
    
    /**
     * Mirrors mbase_rightImg_show; read by the focus listener and text watcher to decide whether
     * the right icon may appear at all.
     */
    private boolean rightImgShow=false;
    /**
     * Custom right icon resource, or UNDEFINED when the icon works only as a clear button; changes
     * both the icon's visibility logic and its click behaviour.
     */
    private int rightImgIconRes=-1;
    
    private OnEditTextViewClickListener onEditTextViewClickListener;
    private OnEditRightBtnClickListener onEditRightBtnClickListener;
    private OnEditRightImageClickListener onEditRightImageClickListener;
    /**
     * Caller's focus callback for the inner EditText; the EditText's own focus listener forwards
     * to it before updating the right icon.
     */
    private OnFocusChangeListener onFocusChangeListener;
    
    /**
     * Converts dp to pixels using the display density and truncates toward zero; for example, 8dp
     * at density 1.5 gives 12px and at density 2.0 gives 16px.
     */
    public static int dp2px(Context ctx,float dpValue) {    
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, ctx.getResources().getDisplayMetrics());    
    }  
    
    /**
     * 无文字时按钮显示“取消”，输入了非空字符后显示为“搜索”。
     * @param listener
     */
    public void setOnEditRightBtnClickListener(OnEditRightBtnClickListener listener) {
        // The button's click handler reads this field at click time, so a listener set after
        // construction still takes effect.
        this.onEditRightBtnClickListener = listener;
    }
    
    /**
     * 右边图标点击后处理逻辑
     * @param listener
     */
    public void setOnEditRightImageClickListener(OnEditRightImageClickListener listener) {
        this.onEditRightImageClickListener = listener;
    }
    
    /**
     * 不可编辑时点击输入框的处理逻辑
     * @param onEditTextViewClickListener
     */
    public void setOnEditTextViewClickListener(OnEditTextViewClickListener onEditTextViewClickListener) {
        this.onEditTextViewClickListener = onEditTextViewClickListener;
    }
    
    /**
     * 输入框焦点变化时处理逻辑
     * @param onFocusChangeListener
     */
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Overrides View's setter: the listener is stored here instead of on this layout, and the
        // inner EditText's focus listener forwards its events to it.
        this.onFocusChangeListener = onFocusChangeListener;
    }

    /**
     * Returns the stored listener rather than one registered on this layout, matching the
     * overridden setter.
     */
    public OnFocusChangeListener getOnFocusChangeListener() {
        return onFocusChangeListener;
    }
    
    public OnEditTextViewClickListener getOnEditTextViewClickListener() {
        return onEditTextViewClickListener;
    }
    
    public OnEditRightBtnClickListener getOnEditRightBtnClickListener() {
        return onEditRightBtnClickListener;
    }
    
    public OnEditRightImageClickListener getOnEditRightImageClickListener() {
        return onEditRightImageClickListener;
    }
    
    /**
     * Filters run in array order, so the decimal limit is applied first and the length limit then
     * works on what it let through; called from initView after the EditText is found.
     */
    private void initEditFilter() {
        dotfilter=new Dotfilter();
        lengthfilter=new Lengthfilter();
        edit.setFilters(new InputFilter[] { dotfilter,lengthfilter });
    }
    
    
    /**
     * Caps the total number of characters; maxLength of -1 means no cap.
     */
    class Lengthfilter implements InputFilter {  
        private int maxLength=-1;
        @Override  
        public CharSequence filter(CharSequence source, int start,  
                int end, Spanned dest, int dstart, int dend) {  
            // Empty source means a deletion; returning null tells the framework to keep the change
            // as it is.
            if(!"".equals(source.toString())){
                if(maxLength!=-1){
                    // Room left after removing the replaced range; for example, maxLength 5, dest
                    // "abcd", inserting "xyz" at the end (dstart = dend = 4) gives 5 - (4 - 0) =
                    // 1, so only "x" is kept.
                    int remaining = maxLength - (dest.toString().length() - (dend - dstart));  
                    if (remaining > 0) {  
                        if(end>remaining){
                            return source.subSequence(start, remaining);
                        }else{
                            return source;
                        }
                    } else {  
                        // No room left, so the inserted text is dropped and the existing text
                        // stays as it is.
                        return "";  
                    }
                }else{
                    return source;
                }
            }else{
                return null;
            }
        }

        public int getMaxLength() {
            return maxLength;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }
    }
    
    
    /**
     * Limits the digits after the first '.' to dotLength; -1 means no limit.
     */
    class Dotfilter implements InputFilter {  
        private int dotLength=-1;
        @Override  
        public CharSequence filter(CharSequence source, int start,  
                int end, Spanned dest, int dstart, int dend) {  
            if(!"".equals(source.toString())){
                if(dotLength!=-1){
                    int dotindex=dest.toString().indexOf(".");
                    // The existing text has no dot, so only a dot arriving in the inserted text
                    // can need trimming.
                    if(dotindex<0){
                        int _dotindex=source.toString().indexOf(".");
                        if(_dotindex<0){
                            return source;
                        }else{
                            // Characters after the dot in the inserted text; for example,
                            // dotLength 2 and source "3.456" gives 5 - 1 - 1 = 3, which reaches
                            // the limit, so the source is cut to index 1 + 2 + 1 = 4, giving
                            // "3.45".
                            int remaining = source.toString().length()-_dotindex-1;
                            if(remaining<dotLength){
                                return source; 
                            }else{
                                return source.subSequence(0, _dotindex+dotLength+1);
                            }
                        }
                    }
                    // Only edits that end after the existing dot affect the decimal part;
                    // insertions before the dot pass through unchanged.
                    if(dend>dotindex){
                        // Counts the decimal digits that survive the edit; for example, dest
                        // "1.2", dotLength 2, inserting at index 3 gives 3 - 1 - 1 - (3 - max(3,
                        // 2)) = 1 digit already present.
                        int lendot=dest.length()-dotindex-1-(dend-Math.max(dstart,dotindex+1)); //. 后面已有的数量
                        // Continuing that example, 2 - 1 = 1 slot remains, so inserting "34" keeps
                        // only "3".
                        int slen=dotLength-lendot; //. 后面还可以输入的长度
                        if(slen>0){
                            if(source.length()>=slen){
                                return source.subSequence(0, slen);
                            }else{
                                return source;
                            }
                        }else{
                            return "";
                        }
                    }else{
                        return source;
                    }
                }else{
                    return source;
                }
            }else{
                return null;
            }
        }
        
        
        public int getDotLength() {
            return dotLength;
        }

        public void setDotLength(int dotLength) {
            this.dotLength = dotLength;
        }
    } 
    
    /**
     * Called when the EditText is clicked after setEditClickble(true) has made it non-focusable.
     */
    public interface OnEditTextViewClickListener {
        void editTextViewClickListener(View v);
    }
    
    /**
     * The right button calls rightBtnEditClickListener when the EditText holds text, and
     * rightBtnNormalClickListener when it is empty.
     */
    public interface OnEditRightBtnClickListener {
        void rightBtnNormalClickListener(View v);
        void rightBtnEditClickListener(View v);
    }
    
    /**
     * Called when a custom right icon is clicked while the EditText is empty; with text present
     * the click clears the text instead.
     */
    public interface OnEditRightImageClickListener {
        void rightImageClickListener(View v);
    }
    
    /**
     * Adds the watcher to the inner EditText alongside the internal watcher that drives the right
     * icon and button label, which stays registered.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        if(null==edit){
           return ;
        }
        edit.addTextChangedListener(watcher);
    }
    
    /**
     * Returns the current text, or null only when no EditText was found in the inflated layout.
     */
    public String getMBaseEditText() {
        if(null!=edit){
            return edit.getText().toString();
        }else{
            return null;
        }
    }
    
    /**
     * setText passes the value through the input filters, so the caret position is taken from the
     * text the EditText actually holds, not from the argument; the caret is placed after the last
     * character.
     */
    public void setMBaseEditText(CharSequence text) {
        if(null!=edit){
            edit.setText(text);
            edit.setSelection(edit.getText().toString().length());
        }
    }
    
    public MBaseEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * Order matters: initView must run first because every setter below writes to child views it
     * looks up, and the filters must exist before setMaxLength and setDotLength are called.
     */
    public MBaseEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        //XML attributes
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.MBaseEditTextView, defStyle, 0);
        //edit外边框的背景图draw
        boolean mbase_frame_show=typedArray.getBoolean(R.styleable.MBaseEditTextView_mbase_frame_show, false);
        // Frame background resource; only used when mbase_frame_show is true, otherwise the frame
        // keeps whatever background the layout gives it.
        int mbase_frame_bg=typedArray.getResourceId(R.styleable.MBaseEditTextView_mbase_frame_bg, UNDEFINED);
        
        //右边按钮
        boolean mbase_rightBtn_show=typedArray.getBoolean(R.styleable.MBaseEditTextView_mbase_rightBtn_show, false);
        int mbase_rightBtn_bg=typedArray.getResourceId(R.styleable.MBaseEditTextView_mbase_rightBtn_bg, UNDEFINED);
        // Null when the attribute is absent, which makes setRightBtnTextColor fall back to the
        // library selector.
        ColorStateList mbase_rightBtn_textColor=typedArray.getColorStateList(R.styleable.MBaseEditTextView_mbase_rightBtn_textColor);
        // A float dimension already in pixels; UNDEFINED makes setRightBtnTextSize use 14dp
        // instead.
        float mbase_rightBtn_textSize=typedArray.getDimension(R.styleable.MBaseEditTextView_mbase_rightBtn_textSize, UNDEFINED);
        //按钮文字
        String  mbase_rightBtn_text_normal=typedArray.getString(R.styleable.MBaseEditTextView_mbase_rightBtn_text_normal);
        String  mbase_rightBtn_text_edit=typedArray.getString(R.styleable.MBaseEditTextView_mbase_rightBtn_text_edit);
        //左边icon
        boolean mbase_leftImg_show=typedArray.getBoolean(R.styleable.MBaseEditTextView_mbase_leftImg_show,false);
        int mbase_leftImg_icon=typedArray.getResourceId(R.styleable.MBaseEditTextView_mbase_leftImg_icon, UNDEFINED);
        // Pixel offsets; UNDEFINED is turned into WRAP_CONTENT when the layout params are built
        // further down.
        int mbase_leftImg_height=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_leftImg_height, UNDEFINED);
        int mbase_leftImg_width=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_leftImg_width, UNDEFINED);
        //右边icon
        boolean mbase_rightImg_show=typedArray.getBoolean(R.styleable.MBaseEditTextView_mbase_rightImg_show,true);
        int mbase_rightImg_icon=typedArray.getResourceId(R.styleable.MBaseEditTextView_mbase_rightImg_icon, UNDEFINED);
        int mbase_rightImg_height=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_rightImg_height, UNDEFINED);
        int mbase_rightImg_width=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_rightImg_width, UNDEFINED);
        //edittext
        int mbase_edit_gravity=typedArray.getInt(R.styleable.MBaseEditTextView_mbase_edit_gravity,UNDEFINED);
        int mbase_edit_paddingLeft=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_edit_paddingLeft, UNDEFINED);
        int mbase_edit_paddingTop=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_edit_paddingTop, UNDEFINED);
        int mbase_edit_paddingRight=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_edit_paddingRight, UNDEFINED);
        int mbase_edit_paddingBottom=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_edit_paddingBottom, UNDEFINED);
        //包围edittext的竖条
        int mbase_editfram_paddingLeft=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_editfram_paddingLeft, UNDEFINED);
        int mbase_editfram_paddingTop=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_editfram_paddingTop, UNDEFINED);
        int mbase_editfram_paddingRight=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_editfram_paddingRight, UNDEFINED);
        int mbase_editfram_paddingBottom=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_editfram_paddingBottom, UNDEFINED);
        //右边按钮的四边padding
        int mbase_rightBtn_paddingLeft=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_rightBtn_paddingLeft, UNDEFINED);
        int mbase_rightBtn_paddingTop=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_rightBtn_paddingTop, UNDEFINED);
        int mbase_rightBtn_paddingRight=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_rightBtn_paddingRight, UNDEFINED);
        int mbase_rightBtn_paddingBottom=typedArray.getDimensionPixelOffset(R.styleable.MBaseEditTextView_mbase_rightBtn_paddingBottom, UNDEFINED);
        
        // Stored before the setters run because setRightImgShow reads rightImgIconRes, and
        // setRightImgShow is called before setRightImgIconRes.
        this.rightImgShow=mbase_rightImg_show;
        this.rightImgIconRes=mbase_rightImg_icon;
        //设置不可编辑，点击时回调
        boolean mbase_edit_clickble=typedArray.getBoolean(R.styleable.MBaseEditTextView_mbase_edit_clickble, false);
        
        //EditText 基本属性
        //控制输入小数点几位
        int mbase_edit_dotlength=typedArray.getInteger(R.styleable.MBaseEditTextView_mbase_edit_dotlength, UNDEFINED);
        //控制输入最大的文本量
        int mbase_edit_maxlength=typedArray.getInteger(R.styleable.MBaseEditTextView_mbase_edit_maxlength, UNDEFINED);
        ColorStateList mbase_edit_textColor=typedArray.getColorStateList(R.styleable.MBaseEditTextView_mbase_edit_textColor);
        float mbase_edit_textSize=typedArray.getDimension(R.styleable.MBaseEditTextView_mbase_edit_textSize, UNDEFINED);
        String  mbase_edit_hint=typedArray.getString(R.styleable.MBaseEditTextView_mbase_edit_hint);
        ColorStateList mbase_edit_hintColor=typedArray.getColorStateList(R.styleable.MBaseEditTextView_mbase_edit_hintColor);
        //输入模式
        int mbase_edit_inputModel=typedArray.getInt(R.styleable.MBaseEditTextView_mbase_edit_inputModel,0);
        // Every attribute has been copied into locals, so the TypedArray can be released before
        // the views are configured.
        typedArray.recycle();
        
        // The frame gets a background only when shown: the library shape when no resource is
        // given, otherwise the given resource.
        if(mbase_frame_show==true&&mbase_frame_bg==UNDEFINED){
            editFram.setBackgroundResource(R.drawable.mbaseedittextview_bg_shape);
        }else if(mbase_frame_show==true&&mbase_frame_bg!=UNDEFINED){
            editFram.setBackgroundResource(mbase_frame_bg);
        }
        //右边按钮默认文字
        if(!TextUtils.isEmpty(mbase_rightBtn_text_normal)){
            this.rightBtnTextNormal =mbase_rightBtn_text_normal;
        }
        //右边按钮有文字时文字
        if(!TextUtils.isEmpty(mbase_rightBtn_text_edit)){
            this.rightBtnTextEdit=mbase_rightBtn_text_edit;
        }
        
        //左边icon宽高，有则用，否则默认
        mbase_leftImg_width=(mbase_leftImg_width==UNDEFINED?LayoutParams.WRAP_CONTENT:mbase_leftImg_width);
        mbase_leftImg_height=(mbase_leftImg_height==UNDEFINED?LayoutParams.WRAP_CONTENT:mbase_leftImg_height);
        RelativeLayout.LayoutParams params_leftimg =new RelativeLayout.LayoutParams(mbase_leftImg_width, mbase_leftImg_height);
        params_leftimg.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);  
        params_leftimg.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);  
        leftImg.setLayoutParams(params_leftimg);
        
        //右边icon宽高，有则用，否则默认
        mbase_rightImg_width=(mbase_rightImg_width==UNDEFINED?LayoutParams.WRAP_CONTENT:mbase_rightImg_width);
        mbase_rightImg_height=(mbase_rightImg_height==UNDEFINED?LayoutParams.WRAP_CONTENT:mbase_rightImg_height);
        RelativeLayout.LayoutParams params_rightimg =new RelativeLayout.LayoutParams(mbase_rightImg_width, mbase_rightImg_height);
        params_rightimg.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);  
        params_rightimg.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);  
        rightImg.setLayoutParams(params_rightimg);
        //都未设置时无padding，否则未设置的边为0
        if(mbase_edit_paddingLeft==UNDEFINED&&mbase_edit_paddingTop==UNDEFINED&&mbase_edit_paddingRight==UNDEFINED&&mbase_edit_paddingBottom==UNDEFINED){
            edit.setPadding(0, 0, 0, 0);
        }else{
            mbase_edit_paddingLeft=(mbase_edit_paddingLeft==UNDEFINED?0:mbase_edit_paddingLeft);
            mbase_edit_paddingTop=(mbase_edit_paddingTop==UNDEFINED?0:mbase_edit_paddingTop);
            mbase_edit_paddingRight=(mbase_edit_paddingRight==UNDEFINED?0:mbase_edit_paddingRight);
            mbase_edit_paddingBottom=(mbase_edit_paddingBottom==UNDEFINED?0:mbase_edit_paddingBottom);
            edit.setPadding(mbase_edit_paddingLeft,mbase_edit_paddingTop,mbase_edit_paddingRight,mbase_edit_paddingBottom);
        }
        //竖条边框布局padding，有则用，否则默认8dp
        if(mbase_editfram_paddingLeft==UNDEFINED&&mbase_editfram_paddingTop==UNDEFINED&&mbase_editfram_paddingRight==UNDEFINED&&mbase_editfram_paddingBottom==UNDEFINED){
            editFram.setPadding(dp2px(context, DEFAULT_PANDDING),dp2px(context, DEFAULT_PANDDING), dp2px(context, DEFAULT_PANDDING),dp2px(context, DEFAULT_PANDDING));
        }else{
            mbase_editfram_paddingLeft=(mbase_editfram_paddingLeft==UNDEFINED?0:mbase_editfram_paddingLeft);
            mbase_editfram_paddingTop=(mbase_editfram_paddingTop==UNDEFINED?0:mbase_editfram_paddingTop);
            mbase_editfram_paddingRight=(mbase_editfram_paddingRight==UNDEFINED?0:mbase_editfram_paddingRight);
            mbase_editfram_paddingBottom=(mbase_editfram_paddingBottom==UNDEFINED?0:mbase_editfram_paddingBottom);
            editFram.setPadding(mbase_editfram_paddingLeft, mbase_editfram_paddingTop, mbase_editfram_paddingRight, mbase_editfram_paddingBottom);
        }
        
      //右边按钮padding，有则用，否则默认8dp
        if(mbase_rightBtn_paddingLeft==UNDEFINED&&mbase_rightBtn_paddingTop==UNDEFINED&&mbase_rightBtn_paddingRight==UNDEFINED&&mbase_rightBtn_paddingBottom==UNDEFINED){
            rightBtn.setPadding(dp2px(context, DEFAULT_PANDDING), dp2px(context, DEFAULT_PANDDING),
                    dp2px(context, DEFAULT_PANDDING), dp2px(context, DEFAULT_PANDDING));
        }else{
            mbase_rightBtn_paddingLeft=(mbase_rightBtn_paddingLeft==UNDEFINED?0:mbase_rightBtn_paddingLeft);
            mbase_rightBtn_paddingTop=(mbase_rightBtn_paddingTop==UNDEFINED?0:mbase_rightBtn_paddingTop);
            mbase_rightBtn_paddingRight=(mbase_rightBtn_paddingRight==UNDEFINED?0:mbase_rightBtn_paddingRight);
            mbase_rightBtn_paddingBottom=(mbase_rightBtn_paddingBottom==UNDEFINED?0:mbase_rightBtn_paddingBottom);
            rightBtn.setPadding(mbase_rightBtn_paddingLeft, mbase_rightBtn_paddingTop, mbase_rightBtn_paddingRight, mbase_rightBtn_paddingBottom);
        }
        
        //右边按钮
        setRightBtnShow(mbase_rightBtn_show);
        setRightBtnBgRes(mbase_rightBtn_bg);
        setRightBtnTextColor(mbase_rightBtn_textColor);
        setRightBtnTextSize(mbase_rightBtn_textSize);
        //左边icon
        setLeftImgShow(mbase_leftImg_show);
        setLeftImgIconRes(mbase_leftImg_icon);
        //右边icon
        setRightImgShow(mbase_rightImg_show);
        setRightImgIconRes(mbase_rightImg_icon);
        //edittext
        setEditClickble(mbase_edit_clickble);
        setMaxLength(mbase_edit_maxlength);
        setDotLength(mbase_edit_dotlength);
        setEditTextColor(mbase_edit_textColor);
        setEditTextSize(mbase_edit_textSize);
        setEditHint(mbase_edit_hint);
        setEditHintColor(mbase_edit_hintColor);
        setEditInputModel(mbase_edit_inputModel);
        setEditGravity(mbase_edit_gravity);
        
        // The text watcher only updates the label on later edits, so the initial label is set here
        // from the text present after inflation.
        initRightBtnText();
    }
    
    /**
     * Applied last among the EditText settings; UNDEFINED keeps the gravity from the layout.
     */
    private void setEditGravity(int mbase_edit_gravity) {
        if(null!=edit&&mbase_edit_gravity!=UNDEFINED){
            this.edit.setGravity(mbase_edit_gravity);
        }
    }


    /**
     * mbase_edit_clickble属性处理逻辑
     */
    public void setEditClickble(boolean mbase_edit_clickble) {
        // Once true, the EditText cannot take focus or show a keyboard and clicks go to
        // onEditTextViewClickListener; passing false changes nothing, so this cannot be undone
        // through this method.
        if(mbase_edit_clickble==true){
            edit.setFocusable(false);  
            edit.setFocusableInTouchMode(false);
            edit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null!=onEditTextViewClickListener){
                        onEditTextViewClickListener.editTextViewClickListener(v);
                    }
                }
            });
        }
    }
    
    public void setDotLength(int dotLength) {
        // -1 is ignored, so a limit once set cannot be cleared through this method; the null check
        // covers calls before initEditFilter has run.
        if(null!=dotfilter&&dotLength!=-1){
            dotfilter.setDotLength(dotLength);
        }
    }
    
    public void setMaxLength(int maxLength) {
        // Same rule as setDotLength: -1 leaves the current length cap unchanged.
        if(null!=lengthfilter&&maxLength!=-1){
            lengthfilter.setMaxLength(maxLength);
        }
    }


    public void setEditTextColor(ColorStateList mbase_edit_textColor) {
        // A null color list falls back to the library's fixed color resource rather than the
        // theme's default text color.
        if(null!=mbase_edit_textColor){
           edit.setTextColor(mbase_edit_textColor);
        }else{
            int color = getResources().getColor(R.color.color_333333);  
            edit.setTextColor(color);
        }
    }

    public void setEditTextSize(float mbase_edit_textSize) {
        if(mbase_edit_textSize!=UNDEFINED){
            // Sets the size on the Paint in pixels directly, without going through
            // TextView.setTextSize; the fallback is 14dp converted with dp2px.
            edit.getPaint().setTextSize(mbase_edit_textSize);  
        }else{
            edit.getPaint().setTextSize(dp2px(context,EDIT_TEXTSIZE_DP));  
        }
    }

    public void setEditHint(String editHint) {
        // An empty or null hint is ignored, so the layout's hint is kept.
        if(!TextUtils.isEmpty(editHint)){
            edit.setHint(editHint);
        }
    }

    public void setEditHintColor(ColorStateList mbase_edit_hintColor) {
        if(null!=mbase_edit_hintColor){
            edit.setHintTextColor(mbase_edit_hintColor);
        }
    }

    /**
     * Each mode replaces the input type, except INPUTMODEL_PASSWORD, which sets only the
     * transformation method so characters are masked.
     */
    public void setEditInputModel(int mbase_edit_inputModel) {
        switch (mbase_edit_inputModel) {
        case INPUTMODEL_NORMAL:
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
            break;
        case INPUTMODEL_PHONE:
            edit.setInputType(InputType.TYPE_CLASS_PHONE);
            break;
        // Masks the characters; showPassWord can later switch between masked and plain text.
        case INPUTMODEL_PASSWORD:
            edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            break;
        case INPUTMODEL_NUM:
            edit.setInputType(InputType.TYPE_CLASS_NUMBER); 
            break;
        case INPUTMODEL_NUB_DECIMAL:
            edit.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
            break;
        default:
            edit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * mbase_rightImg_show属性set方法
     * @param rightImgShow
     */
    public void setRightImgShow(boolean rightImgShow) {
        // The icon is visible only when shown and a custom icon exists; with no custom icon it
        // stays hidden until the focus listener or text watcher shows it as a clear button.
        this.rightImgShow = rightImgShow;
        if (rightImgShow==false||rightImgIconRes==UNDEFINED) {
            rightImg.setVisibility(View.GONE);
        }else{
            rightImg.setVisibility(View.VISIBLE);
        }
    }
    
    /*
     * mbase_rightImg_icon属性set方法
     * rightImgIconRes=-1时点击清空文字
     */
    public void setRightImgIconRes(int rightImgIconRes) {
        // Updates the image only, not visibility; UNDEFINED loads the library close selector,
        // which makes the icon a plain clear button.
        this.rightImgIconRes = rightImgIconRes;
        if(rightImgIconRes==UNDEFINED){
            rightImg.setScaleType(ScaleType.CENTER_INSIDE);
            rightImg.setImageResource(R.drawable.mbasedialog_btn_close_selector);  
        }else{
            rightImg.setScaleType(ScaleType.FIT_CENTER);
            rightImg.setImageResource(rightImgIconRes);  
        }
        
    }
    
    
    public void setLeftImgIconRes(int mbase_leftImg_icon) {
        // UNDEFINED keeps whatever image the layout gave the left icon.
        if(mbase_leftImg_icon!=UNDEFINED){
            leftImg.setImageResource(mbase_leftImg_icon);
        }
    }


    public void setLeftImgShow(boolean mbase_leftImg_show) {
        if(mbase_leftImg_show==true){
            leftImg.setVisibility(View.VISIBLE);
        }else{
            leftImg.setVisibility(View.GONE);
        }
    }


    public void setRightBtnTextSize(float mbase_rightBtn_textSize) {
        // Like setEditTextSize, the size goes on the Paint in pixels; UNDEFINED falls back to 14dp
        // converted.
        if(mbase_rightBtn_textSize!=UNDEFINED){
            rightBtn.getPaint().setTextSize(mbase_rightBtn_textSize);  
        }else{
            rightBtn.getPaint().setTextSize(dp2px(context,RIGHTBTN_TEXTSIZE_DP)); 
        }
    }
    

    public void setRightBtnTextColor(ColorStateList mbase_rightBtn_textColor) {
        // Null falls back to the library selector for the button text color.
        if(mbase_rightBtn_textColor!=null){
            rightBtn.setTextColor(mbase_rightBtn_textColor);
        }else{
            ColorStateList colors = getResources().getColorStateList(R.color.mbaseedittextview_rightbtn_selector);
            if(null!=colors){
               rightBtn.setTextColor(colors);
            }
        }
    }
    
    
    public void setRightBtnBgRes(int mbase_rightBtn_bg) {
        // UNDEFINED keeps the layout's button background.
        if (mbase_rightBtn_bg != UNDEFINED) {
            rightBtn.setBackgroundResource(mbase_rightBtn_bg);
        }
    }

    public void setRightBtnShow(boolean mbase_rightBtn_show) {
        if(mbase_rightBtn_show==true){
            rightBtn.setVisibility(View.VISIBLE);
        }else{
            rightBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the layout into this RelativeLayout, looks up the children by id and installs the
     * internal listeners and filters; every setter assumes these views were found.
     */
    private void initView(Context context) {
        this.context=context;
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mbaseedittextview_layout, this);
        rightBtn=(TextView) findViewById(R.id.mbaseedittextview_rightbtn);
        editFram=(RelativeLayout) findViewById(R.id.mbaseedittextview_editfram);
        leftImg=(ImageView) findViewById(R.id.mbaseedittextview_leftimg);
        rightImg=(ImageView) findViewById(R.id.mbaseedittextview_rightimg);
        edit=(EditText) findViewById(R.id.mbaseedittextview_edit);
        edit.setMinHeight(dp2px(context, MIN_HEIGHT_DP));
        
        // Chooses the callback by whether text exists at click time, and does nothing if no
        // listener is set.
        rightBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null==onEditRightBtnClickListener){
                    return;
                }
                if(edit.getText().toString().length() > 0){  
                    onEditRightBtnClickListener.rightBtnEditClickListener(v);  
                }else{
                    onEditRightBtnClickListener.rightBtnNormalClickListener(v);  
                }  
            }
        });
        // With a custom icon, a click clears the text if there is any, otherwise it calls the
        // image listener; with no custom icon, a click only clears the text.
        rightImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rightImgIconRes!=UNDEFINED){
                    //有文字-文字清空，无文字-回调
                    if(edit.getText().toString().length() > 0){  
                        edit.setText("");  
                    }else{
                        if(null!=onEditRightImageClickListener){
                            onEditRightImageClickListener.rightImageClickListener(v);
                        }
                    }
                }else{
                  //文字清空
                    edit.setText("");
                }
            }
        });
        // Forwards the event to the caller first, then updates the icon: a clear-only icon shows
        // only while focused and non-empty, a custom icon always shows, and a hidden icon stays
        // GONE.
        edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(onFocusChangeListener!=null){
                    onFocusChangeListener.onFocusChange(v, hasFocus);
                }
                if(rightImgShow==true){
                    if(rightImgIconRes==UNDEFINED){
                        if(hasFocus==true&&edit.getText().toString().length()>0){
                            rightImg.setVisibility(View.VISIBLE);
                        }else{
                            rightImg.setVisibility(View.GONE);
                        }
                    }else{
                        rightImg.setVisibility(View.VISIBLE);
                    }
                }else{
                    rightImg.setVisibility(View.GONE);
                }
            }
        });
        // Runs after every edit, including setText("") from the clear click, so the icon and
        // button label always reflect the final text.
        edit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {  
              
            }  
              
            public void beforeTextChanged(CharSequence s, int start, int count,  
                    int after) {  
            } 
            
            @Override
            public void afterTextChanged(Editable s) {
                if(rightImgShow==true){
                    if(rightImgIconRes==UNDEFINED){
                        if(edit.getText().toString().length() > 0){  
                            rightImg.setVisibility(View.VISIBLE);
                        }else{
                            rightImg.setVisibility(View.GONE);
                        }
                    }else{
                        // With a custom icon and text present, the icon becomes the close selector
                        // so the next click clears; once empty it returns to the custom icon and
                        // FIT_CENTER.
                        rightImg.setVisibility(View.VISIBLE);
                        if(edit.getText().toString().length() > 0){  
                            rightImg.setImageResource(R.drawable.mbasedialog_btn_close_selector);
                            rightImg.setScaleType(ScaleType.CENTER_INSIDE);
                        }else{
                            rightImg.setImageResource(rightImgIconRes);  
                            rightImg.setScaleType(ScaleType.FIT_CENTER);
                        }
                    }
                }else{
                    rightImg.setVisibility(View.GONE);
                }
                initRightBtnText();
            }
        });
        // Filters are installed last so they act on user input and on later setText calls.
        initEditFilter();
    }
    
    /**
     * Shows rightBtnTextEdit when the EditText is non-empty, otherwise rightBtnTextNormal; called
     * at the end of construction and after each text change.
     */
    private void initRightBtnText(){
        if(edit.getText().toString().length() > 0){  
            rightBtn.setText(rightBtnTextEdit);
        }else{
            rightBtn.setText(rightBtnTextNormal);
        }
    }
    
    /**
     * true shows the characters in plain text and false masks them; the caret is then moved back
     * after the last character.
     */
    public void showPassWord(boolean isShow){
        if(isShow){
            edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        edit.setSelection(edit.getText().toString().length());
    }
    
}
