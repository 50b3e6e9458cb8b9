/*
 * Plain mutable bean with thirty-two String fields, each exposed through a matching getter and
 * setter with no validation, conversion or defaults, so every field is null until set. Nothing
 * ties the fields together: callers read and write them independently. Values such as heat or
 * cookingtime stay raw text, so any arithmetic on them must parse them first.
 */
package com.bravimex.ir2.common.data.bean;

public class GroupMenu {

    /**
     * The underscore carries into the accessor names get_id and set_id. Renaming the field or its
     * accessors changes the property name that reflection- or bean-based tools see.
     */
    private String _id;
    private String name;
    /**
     * These three fields are stored exactly as given; this class composes no URL or path from
     * them.
     */
    private String groupmainpic;
    private String grouppanpicname;
    private String panpicname;
    /**
     * Six category-prefixed fields, each an independent String with no shared enum or setter.
     * Adding another means adding a field plus its own getter and setter.
     */
    private String categoryzbys;
    private String categorysfxc;
    private String categoryfsjy;
    private String categoryjkss;
    private String categoryyyzl;
    private String categorydffw;
    /**
     * Eleven tag_ fields follow the same pattern; their accessors keep the underscore, for example
     * getTag_dsgz, so each accessor name tracks its field name exactly.
     */
    private String tag_dsgz;
    private String tag_yywc;
    private String tag_skzj;
    private String tag_zmjx;
    private String tag_ersj;
    private String tag_xxcd;
    private String tag_zwwc;
    private String tag_pyhj;
    private String tag_xsms;
    private String tag_ffjy;
    private String tag_czxc;
    /**
     * Held as text, with no parsing or range check in this class.
     */
    private String heat;
    /**
     * material is a single String rather than a collection; any splitting into parts happens
     * outside this bean.
     */
    private String material;
    /**
     * cookingtime and cookingtimecategory are separate fields. Setting one never updates the
     * other, so any agreement between them is left to callers.
     */
    private String cookingtime;
    private String cookingtimecategory;
    private String singlecountcategory;
    /**
     * step is one String, not a list, so this class does not split it into separate entries.
     */
    private String step;
    private String recommendpan;
    private String healthytips;
    /**
     * steppicname and singlemainpicname are single Strings independent of step; nothing here pairs
     * parts of one with parts of another.
     */
    private String steppicname;
    private String singlemainpicname;

    /**
     * Getters return the stored reference directly, which is null for any field never set. Strings
     * are immutable, so callers cannot change the bean through a returned value.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupmainpic() {
        return groupmainpic;
    }

    public void setGroupmainpic(String groupmainpic) {
        this.groupmainpic = groupmainpic;
    }

    public String getGrouppanpicname() {
        return grouppanpicname;
    }

    public void setGrouppanpicname(String grouppanpicname) {
        this.grouppanpicname = grouppanpicname;
    }

    public String getPanpicname() {
        return panpicname;
    }

    public void setPanpicname(String panpicname) {
        this.panpicname = panpicname;
    }

    public String getCategoryzbys() {
        return categoryzbys;
    }

    public void setCategoryzbys(String categoryzbys) {
        this.categoryzbys = categoryzbys;
    }

    public String getCategorysfxc() {
        return categorysfxc;
    }

    public void setCategorysfxc(String categorysfxc) {
        this.categorysfxc = categorysfxc;
    }

    public String getCategoryfsjy() {
        return categoryfsjy;
    }

    public void setCategoryfsjy(String categoryfsjy) {
        this.categoryfsjy = categoryfsjy;
    }

    public String getCategoryjkss() {
        return categoryjkss;
    }

    public void setCategoryjkss(String categoryjkss) {
        this.categoryjkss = categoryjkss;
    }

    public String getCategoryyyzl() {
        return categoryyyzl;
    }

    public void setCategoryyyzl(String categoryyyzl) {
        this.categoryyyzl = categoryyyzl;
    }

    public String getCategorydffw() {
        return categorydffw;
    }

    public void setCategorydffw(String categorydffw) {
        this.categorydffw = categorydffw;
    }

    public String getTag_dsgz() {
        return tag_dsgz;
    }

    public void setTag_dsgz(String tag_dsgz) {
        this.tag_dsgz = tag_dsgz;
    }

    public String getTag_yywc() {
        return tag_yywc;
    }

    public void setTag_yywc(String tag_yywc) {
        this.tag_yywc = tag_yywc;
    }

    public String getTag_skzj() {
        return tag_skzj;
    }

    public void setTag_skzj(String tag_skzj) {
        this.tag_skzj = tag_skzj;
    }

    public String getTag_zmjx() {
        return tag_zmjx;
    }

    public void setTag_zmjx(String tag_zmjx) {
        this.tag_zmjx = tag_zmjx;
    }

    public String getTag_ersj() {
        return tag_ersj;
    }

    public void setTag_ersj(String tag_ersj) {
        this.tag_ersj = tag_ersj;
    }

    public String getTag_xxcd() {
        return tag_xxcd;
    }

    public void setTag_xxcd(String tag_xxcd) {
        this.tag_xxcd = tag_xxcd;
    }

    public String getTag_zwwc() {
        return tag_zwwc;
    }

    public void setTag_zwwc(String tag_zwwc) {
        this.tag_zwwc = tag_zwwc;
    }

    public String getTag_pyhj() {
        return tag_pyhj;
    }

    public void setTag_pyhj(String tag_pyhj) {
        this.tag_pyhj = tag_pyhj;
    }

    public String getTag_xsms() {
        return tag_xsms;
    }

    public void setTag_xsms(String tag_xsms) {
        this.tag_xsms = tag_xsms;
    }

    public String getTag_ffjy() {
        return tag_ffjy;
    }

    public void setTag_ffjy(String tag_ffjy) {
        this.tag_ffjy = tag_ffjy;
    }

    public String getTag_czxc() {
        return tag_czxc;
    }

    public void setTag_czxc(String tag_czxc) {
        this.tag_czxc = tag_czxc;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getCookingtime() {
        return cookingtime;
    }

    public void setCookingtime(String cookingtime) {
        this.cookingtime = cookingtime;
    }

    public String getCookingtimecategory() {
        return cookingtimecategory;
    }

    public void setCookingtimecategory(String cookingtimecategory) {
        this.cookingtimecategory = cookingtimecategory;
    }

    public String getSinglecountcategory() {
        return singlecountcategory;
    }

    public void setSinglecountcategory(String singlecountcategory) {
        this.singlecountcategory = singlecountcategory;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getRecommendpan() {
        return recommendpan;
    }

    public void setRecommendpan(String recommendpan) {
        this.recommendpan = recommendpan;
    }

    public String getHealthytips() {
        return healthytips;
    }

    public void setHealthytips(String healthytips) {
        this.healthytips = healthytips;
    }

    public String getSteppicname() {
        return steppicname;
    }

    public void setSteppicname(String steppicname) {
        this.steppicname = steppicname;
    }

    /**
     * This pair lists the setter before the getter, unlike the others; the order has no effect on
     * behaviour.
     */
    public void setSinglemainpicname(String singlemainpicname) {
        this.singlemainpicname = singlemainpicname;
    }

    public String getSinglemainpicname() {
        return singlemainpicname;
    }
}
