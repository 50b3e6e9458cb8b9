/*
 * Tree-shaped label bean: each Label holds an id, a name, a parent id, a class and a list of child
 * Labels, plus an isChecked flag that starts false.
 */
package com.bravimex.ir2.common.data.bean;

import java.util.List;

public class Label {

    private String labelId;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Starts false and changes only through setChecked; none of the id fields set or read it.
     */
    private boolean isChecked = false;
    private String labelName;
    private String labelParentId;
    private String labelClasses;
    /**
     * Stays null until setSubLabel runs. getSubLabel returns the same list reference, so mutating
     * that list changes this label's children.
     */
    private List<Label> subLabel;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelParentId() {
        return labelParentId;
    }

    public void setLabelParentId(String labelParentId) {
        this.labelParentId = labelParentId;
    }

    public String getLabelClasses() {
        return labelClasses;
    }

    public void setLabelClasses(String labelClasses) {
        this.labelClasses = labelClasses;
    }

    public List<Label> getSubLabel() {
        return subLabel;
    }

    public void setSubLabel(List<Label> subLabel) {
        this.subLabel = subLabel;
    }
}
