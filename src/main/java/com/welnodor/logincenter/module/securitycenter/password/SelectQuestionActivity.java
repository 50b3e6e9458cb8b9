/*
 * Shows a fixed list of six security questions from string resources in a RecyclerView and returns
 * the one the user taps to the screen that started it. The chosen text goes in the
 * "SelectQuestion" extra with PwsManageActivity.SelectQuestionResultCode, and the screen then
 * closes. Tapping the back icon closes it without setting a result.
 */
package com.welnodor.logincenter.module.securitycenter.password;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnodor.logincenter.R;
import com.welnodor.logincenter.adapter.QuestionAdapter;
import com.welnodor.logincenter.base.BaseActivity;

import java.util.ArrayList;

/**
 * @Title: SelectQuestionActivity
 */
public class SelectQuestionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the same key, "tag_question", that PwsManageActivity reads for a preselected question.
     */
    public static final String TAG_QUESTION="tag_question";
    private ImageView mBackImageView;
    private View mLineView;
    private TextView mTitleTextView;
    private RecyclerView mRecyclerView;
    private QuestionAdapter mAdapter;
    private String ada; //账号ID


    @Override
    protected int attachLayoutRes() {
        return R.layout.sc_activity_select_safe_problem;
    }

    protected void initToolBarView() {
        mBackImageView = findViewById(R.id.iv_back);
        mBackImageView.setOnClickListener(this);
        mLineView = findViewById(R.id.view_line);
        mTitleTextView = findViewById(R.id.tv_title);
        mTitleTextView.setText(getText(R.string.sc_select_questions));
    }


    @Override
    protected void initViews() {
        ada = getIntent().getStringExtra("tag_ada");
        initToolBarView();
        mRecyclerView = findViewById(R.id.question_rc_view);
        // List order fixes the adapter positions: position 0 is the first resource string and
        // position 5 the sixth.
        ArrayList<String> questionList = new ArrayList<>();
        questionList.add(getString(R.string.sc_safe_safe_problem_1));
        questionList.add(getString(R.string.sc_safe_safe_problem_2));
        questionList.add(getString(R.string.sc_safe_safe_problem_3));
        questionList.add(getString(R.string.sc_safe_safe_problem_4));
        questionList.add(getString(R.string.sc_safe_safe_problem_5));
        questionList.add(getString(R.string.sc_safe_safe_problem_6));
        mAdapter = new QuestionAdapter(mContext, questionList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // The listener field is set when the object is constructed, so it already exists when
        // initViews attaches it.
        mAdapter.setOnItemClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == R.id.iv_back) {
            finish();
        } else if (vid == R.id.change_pw_tv) {

        }
    }

    QuestionAdapter.OnRecyclerViewItemClickListener listener=new QuestionAdapter.OnRecyclerViewItemClickListener(){
        @Override
        public void onItemClick(View view, int position) {
            // The full question string is returned unchanged; PwsManageActivity then takes its
            // first character as qid and the text from index 2 on as the question.
            String question= mAdapter.getItem(position);
            Intent intent=new Intent();
            intent.putExtra("SelectQuestion",question);
            // PwsManageActivity.onActivityResult checks for this result code, not RESULT_OK,
            // before it reads the extra.
            setResult(PwsManageActivity.SelectQuestionResultCode,intent);
            finish();
        }
    };
}
