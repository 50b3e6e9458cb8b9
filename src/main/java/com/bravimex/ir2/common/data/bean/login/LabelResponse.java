package com.bravimex.ir2.common.data.bean.login;

import com.bravimex.ir2.common.data.bean.Label;
import com.bravimex.ir2.common.data.bean.Response;

import java.util.List;

public class LabelResponse extends Response {

    private List<Label> labels;

    public List<Label> getLabels() {
        return labels;
    }
}
