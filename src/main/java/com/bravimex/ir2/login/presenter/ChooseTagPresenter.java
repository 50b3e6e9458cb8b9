/*
 * Loads the selectable tags, optionally pre-checks the ones already saved locally for the current
 * user, and submits a chosen set back. Results reach the view through onSuccess or fail with an
 * int kind. GETTAG carries the label list and ADDTAG carries null; failures use 0 for a transport
 * error and 3 for a non-success response code. The two list helpers reduce a label list to its
 * checked entries or to their names.
 */
package com.bravimex.ir2.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bravimex.ir2.common.data.OnLoadDataCallBack;
import com.bravimex.ir2.common.data.RequestHelper;
import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.bean.Response;
import com.bravimex.ir2.common.data.bean.login.LabelResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.data.remote.InformationRemoteDataSource;
import com.bravimex.ir2.common.data.repository.InformationRepository;
import com.bravimex.ir2.common.http.DataParseUtil;
import com.bravimex.ir2.login.contract.ChooseTagContract;

import java.util.ArrayList;
import java.util.List;

public class ChooseTagPresenter implements ChooseTagContract.Presenter {
    /**
     * Request kinds passed as the first onSuccess argument, so the view can tell a fetched list
     * from a finished add.
     */
    public static final int GETTAG = 1;
    public static final int ADDTAG = 2;
    private ChooseTagContract.View view;

    private InformationRepository mRepository;

    private Context mContext;

    public ChooseTagPresenter(ChooseTagContract.View view, Context context) {
        this.view = view;
        this.mContext = context;
        InformationRemoteDataSource remoteDataSource = new InformationRemoteDataSource(mContext);
        mRepository = new InformationRepository(context, remoteDataSource);
    }

    @Override
    public void start() {

    }

    /**
     * An empty or missing stored string yields an empty list rather than null, so the matching
     * loop in getTags can iterate without a check.
     */
    private List<Label> getMyLabels() {
        String strLabels = ReadLocalFileUtils.getMyLabels();
        List<Label> list = new ArrayList<>();
        if (!TextUtils.isEmpty(strLabels)) {
            list = DataParseUtil.parseToArrayList(strLabels, Label.class);
        }
        return list;
    }

    /**
     * 选择标签
     *
     * @param labels 选中的标签
     */
    public void choose(String masterBravimexId, List<Label> labels) {

        mRepository.addTags(masterBravimexId, labels, new OnLoadDataCallBack<Response>() {
            @Override
            public void onSuccess(Response response) {
                if (RequestHelper.isSuccess(response.getCode())) {
                    view.onSuccess(ADDTAG, null);
                } else {
                    view.fail(3, "没有相关数据");
                }
            }

            @Override
            public void onFail(String error) {
                view.fail(0, error);
            }
        });

    }

    /**
     * Keeps input order; for example, three labels with only the second checked give a one-item
     * list holding that label.
     */
    public List<Label> getMyLabel(List<Label> labels) {
        List<Label> news = new ArrayList<>();
        for (Label label : labels) {
            if (label.isChecked()) {
                news.add(label);
            }
        }
        return news;
    }

    public List<String> getMyLabelName(List<Label> labels) {
        List<String> news = new ArrayList<>();
        for (Label label : labels) {
            if (label.isChecked()) {
                news.add(label.getLabelName());
            }
        }
        return news;
    }

    /**
     * 获取标签
     */
    public void getTags(boolean isMyUserInfo, String masterBravimexId) {
        mRepository.getTags(masterBravimexId, new OnLoadDataCallBack<LabelResponse>() {
            @Override
            public void onSuccess(LabelResponse rsp) {
                if (RequestHelper.isSuccess(rsp.getCode())) {
                    if (isMyUserInfo) {
                        List<Label> labels = getMyLabels();

                        // Marks each server label whose id equals any stored id. For example,
                        // stored ids {a, c} against server ids {a, b, c} check a and c and leave b
                        // as it came; nothing is ever unchecked here.
                        for (int i = 0; i < labels.size(); i++) {
                            for (int j = 0; j < rsp.getLabels().size(); j++) {
                                if (labels.get(i).getLabelId().equals(rsp.getLabels().get(j).getLabelId())) {
                                    rsp.getLabels().get(j).setChecked(true);
                                }
                            }
                        }
                    }

                    view.onSuccess(GETTAG, rsp.getLabels());
                } else {
                    view.fail(3, "没有相关数据");
                }
            }

            @Override
            public void onFail(String error) {
                view.fail(0, error);
            }
        });
    }
}
