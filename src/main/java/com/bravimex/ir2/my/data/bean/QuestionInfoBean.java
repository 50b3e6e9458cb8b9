package com.bravimex.ir2.my.data.bean;

/**
 * One row of an expandable question list: type 0 is a question (parent), type 1 its answer
 * (child). A question's childBean carries the answer text; isExpand says whether the answer row
 * is shown.
 */
public class QuestionInfoBean {
    private String ID;
    private int Type;
    private String ParentContent;
    private String ChildContent;
    private QuestionInfoBean ChildBean;
    private boolean isExpand;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getParentContent() {
        return ParentContent;
    }

    public void setParentContent(String parentContent) {
        ParentContent = parentContent;
    }

    public String getChildContent() {
        return ChildContent;
    }

    public void setChildContent(String childContent) {
        ChildContent = childContent;
    }

    public QuestionInfoBean getChildBean() {
        return ChildBean;
    }

    public void setChildBean(QuestionInfoBean childBean) {
        ChildBean = childBean;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
