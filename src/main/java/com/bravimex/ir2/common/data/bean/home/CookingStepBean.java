/*
 * Public-field holder for one step: int step defaults to 0, and the six String fields stay null
 * until assigned.
 */
package com.bravimex.ir2.common.data.bean.home;

public class CookingStepBean {
    public String cookMenuId;

    public int step;
    public String time;
    public String describe;
    public String imagePath;
    public String videoPath;
    public String fire;
}
