/*
 * Shows a dialog for choosing one of three phone-number rows (indices 0, 1 and 2, matching
 * CODEAREA, HKAREA and MCAREA) and reports the choice to the hosting LoginActivityHK. newInstance
 * packs the type and starting index into the arguments, and onViewCreated reads them, binds the
 * views and highlights the starting row. Each row tap updates selectedItemIndex and repaints
 * through initSelectStatus. The confirm button dismisses the dialog and passes selectType and
 * selectedItemIndex to the activity, while the close icon dismisses without reporting anything.
 */
package com.welnodor.logincenter.module.hklogin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnodor.logincenter.R;

public class SelectNumberFragmentHK  extends DialogFragment implements View.OnClickListener{


    /**
     * Returned unchanged to the host on confirm. The constructor sets CODEAREA, and onViewCreated
     * overwrites it from the arguments when they exist.
     */
    private int selectType;
    private TextView numberLoginTv;
    private TextView hkNumberTv;
    private TextView mcNumberTv;
    private RelativeLayout codesRl;
    private RelativeLayout hkAreaRl;
    private RelativeLayout mcAreaRl;
    private ImageView numberImg;
    private ImageView hkNumberImg;
    private ImageView mcNumberImg;
    private TextView hkPhoneCode;
    private TextView mcPhoneCode;
    private TextView selectTitleTv;
    private ImageView concelImg;
    private Button sureBtn;



    private int defaultSelectedItemIndex;
    /**
     * Row currently highlighted, 0 to 2. It starts from the area_select_index argument (0 when
     * absent) and changes on each row tap.
     */
    private int selectedItemIndex;


    public final static  int CODEAREA = 0;
    public final static  int HKAREA = 1;
    public final static  int MCAREA = 2;

    public SelectNumberFragmentHK() {
        selectType = CODEAREA;
    }

    /**
     * Use this rather than the bare constructor, so the type and index live in the arguments
     * Bundle. onViewCreated reads them back under the same two keys.
     */
    public static SelectNumberFragmentHK newInstance(int areaSelectType,int areaSelectIndex) {
        SelectNumberFragmentHK fragment = new SelectNumberFragmentHK();
        Bundle args = new Bundle();
        args.putInt("area_select_type", areaSelectType);
        args.putInt("area_select_index", areaSelectIndex);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Highlights exactly one row. The chosen row's label, plus its phone code for rows 1 and 2,
     * turns blue and its check image shows, while the other rows turn grey and their images are
     * removed. Any value other than 0, 1 or 2 changes nothing. It needs the views found in
     * onViewCreated, so it cannot be called before the view exists.
     */
    public void initSelectStatus(int statusType){
        if(statusType == 0){
            numberImg.setVisibility(View.VISIBLE);
            numberLoginTv.setTextColor(getResources().getColor(R.color.language_tv_blue));
            hkNumberImg.setVisibility(View.GONE);
            hkNumberTv.setTextColor(getResources().getColor(R.color.area_tv_unselect));
            mcNumberImg.setVisibility(View.GONE);
            mcNumberTv.setTextColor(getResources().getColor(R.color.area_tv_unselect));
            hkPhoneCode.setTextColor(getResources().getColor(R.color.area_tv_unselect));
            mcPhoneCode.setTextColor(getResources().getColor(R.color.area_tv_unselect));

        }else if(statusType == 1){

            hkNumberTv.setTextColor(getResources().getColor(R.color.language_tv_blue));
            hkPhoneCode.setTextColor(getResources().getColor(R.color.language_tv_blue));
            hkNumberImg.setVisibility(View.VISIBLE);
            numberImg.setVisibility(View.GONE);
            numberLoginTv.setTextColor(getResources().getColor(R.color.area_tv_unselect));
            mcNumberImg.setVisibility(View.GONE);
            mcNumberTv.setTextColor(getResources().getColor(R.color.area_tv_unselect));
            mcPhoneCode.setTextColor(getResources().getColor(R.color.area_tv_unselect));

        }else if(statusType == 2){
            mcNumberTv.setTextColor(getResources().getColor(R.color.language_tv_blue));
            mcPhoneCode.setTextColor(getResources().getColor(R.color.language_tv_blue));
            mcNumberImg.setVisibility(View.VISIBLE);
            hkNumberImg.setVisibility(View.GONE);
            hkNumberTv.setTextColor(getResources().getColor(R.color.area_tv_unselect));
            hkPhoneCode.setTextColor(getResources().getColor(R.color.area_tv_unselect));
            numberImg.setVisibility(View.GONE);
            numberLoginTv.setTextColor(getResources().getColor(R.color.area_tv_unselect));
        }

    }

    @Override
    public void onClick(View v) {
        // Tapping a row only moves the highlight; nothing reaches the host until the confirm
        // button is pressed.
        if (v.getId() == R.id.number_login) {
            selectedItemIndex = 0;
            initSelectStatus(selectedItemIndex);
        }else if (v.getId() == R.id.hk_area_rl) {
            selectedItemIndex = 1;
            initSelectStatus(selectedItemIndex);
        }else if (v.getId() == R.id.mc_area_rl) {
            selectedItemIndex = 2;
            initSelectStatus(selectedItemIndex);
        }else if (v.getId() == R.id.select_area_sure) {
            // The host must be a LoginActivityHK or the cast fails. It receives the type and the
            // index as they stand when confirm is pressed.
            dismiss();
            ((LoginActivityHK)getActivity()).selectCodeNumber(selectType, selectedItemIndex);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lc_hk_select_number_layout, container, false);
    }



    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        // With no arguments, selectType stays CODEAREA and selectedItemIndex keeps its field
        // default of 0.
        if (getArguments() != null) {
            selectType = getArguments().getInt("area_select_type", 0);
            selectedItemIndex = getArguments().getInt("area_select_index", 0);
        }

        numberLoginTv = v.findViewById(R.id.number_login);
        numberLoginTv.setOnClickListener(this);
        hkNumberTv = v.findViewById(R.id.hkphone_login);
        hkPhoneCode = v.findViewById(R.id.hkphone_code_tv);
        mcNumberTv = v.findViewById(R.id.mcphone_login);
        mcPhoneCode = v.findViewById(R.id.mcphone_code_tv);
        codesRl = v.findViewById(R.id.code_area_rl);
        hkAreaRl = v.findViewById(R.id.hk_area_rl);
        hkAreaRl.setOnClickListener(this);
        mcAreaRl = v.findViewById(R.id.mc_area_rl);
        mcAreaRl.setOnClickListener(this);
        numberImg = v.findViewById(R.id.number_Img);
        hkNumberImg = v.findViewById(R.id.hknumber_img);
        mcNumberImg = v.findViewById(R.id.mcnumber_img);

        selectTitleTv = v.findViewById(R.id.select_title_tv);
        concelImg = v.findViewById(R.id.concel_area_img);
        concelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        sureBtn = v.findViewById(R.id.select_area_sure);
        sureBtn.setOnClickListener(this);

        // Both branches hide the code-area row and show the same international-code title, so the
        // type does not change the layout here.
        if (selectType == CODEAREA) {
            codesRl.setVisibility(View.GONE);
            selectTitleTv.setText(R.string.text_hk_select_international_code);
        } else {
            codesRl.setVisibility(View.GONE);
            selectTitleTv.setText(R.string.text_hk_select_international_code);
        }

        // Paints the starting highlight. For example, newInstance(HKAREA, 1) opens with the second
        // row blue and checked.
        initSelectStatus(selectedItemIndex);

        super.onViewCreated(v, savedInstanceState);
    }



}
