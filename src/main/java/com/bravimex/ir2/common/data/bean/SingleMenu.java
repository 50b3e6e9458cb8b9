/*
 * Holds a flat record of 49 private String fields, each with a getter that returns the stored
 * reference and a setter that replaces it. No constructor is declared, so a new instance starts
 * with every field null. Fields fill in only as setters or a field-based mapper assign values.
 * Nothing here parses, validates or derives one field from another, so values that read as
 * numbers, flags or lists stay as raw text for callers to interpret. There are no equals, hashCode
 * or toString overrides, so instances compare by identity and print as class name plus hash.
 */
package com.bravimex.ir2.common.data.bean;

/**
 * Instances are mutable and unsynchronized: setters write plain fields, so an object changed on
 * one thread and read on another needs outside coordination such as a lock or a safe handoff.
 */
public class SingleMenu {

        private String _id;
        private String anhydrous;
        private String category;
        /**
         * The seven fields named category plus a suffix sit beside the plain category field; each
         * is stored on its own, and setting one never changes category or its siblings.
         */
        private String categorydffw;
        private String categoryfsjy;
        private String categoryjkss;
        private String categorysfxc;
        private String categorywhss;
        private String categoryyyzl;
        private String categoryzbys;
        /**
         * cookingtime and cookingtimecategory are kept apart; nothing recomputes one from the
         * other, so code that updates one and relies on both agreeing has to set both.
         */
        private String cookingtime;
        private String cookingtimecategory;
        private String favor;
        private String hasheatingpic;
        private String healthytips;
        private String heat;
        /**
         * The five is_ fields are Strings rather than booleans, so an unset one is null, not
         * false; reading one with a constant-first call such as "x".equals(getIs_salty()) avoids a
         * NullPointerException.
         */
        private String is_piquancy;
        private String is_salty;
        private String is_sour;
        private String is_sweet;
        private String is_tastiness;
        private String keywords;
        /**
         * mainpicforcontent, mainpicforcustom, mainpicname and the later panpicname and
         * steppicname are separate strings; no base path or prefix is joined onto them in this
         * class.
         */
        private String mainpicforcontent;
        private String mainpicforcustom;
        private String mainpicname;
        private String material;
        private String name;
        private String oilfree;
        private String panpicname;
        private String recommendpan;
        /**
         * sort is text, so String.compareTo orders it lexically: "10" comes before "9" because '1'
         * is less than '9'; parse to int first when numeric order is wanted.
         */
        private String sort;
        private String source;
        /**
         * step, steppicname and steptimecount each hold a single String; there is no list or
         * splitting logic here, so any per-step structure inside them is left to the caller to
         * parse.
         */
        private String step;
        private String steppicname;
        private String steptimecount;
        /**
         * Twelve tag_ fields follow; no method reads them together, so each is set and read on its
         * own, and adding one means adding a field, getter and setter by hand.
         */
        private String tag_czxc;
        private String tag_jkss;
        private String tag_jkxy;
        private String tag_sxhw;
        private String tag_tmgd;
        private String tag_wspr;
        private String tag_xsms;
        private String tag_xxrp;
        private String tag_xxxwc;
        private String tag_yywc;
        private String tag_zrlt;
        private String tag_zwwc;
        /**
         * tasteny and tasteqd end the field list and, like every field here, stay null until
         * assigned.
         */
        private String tasteny;
        private String tasteqd;

        /**
         * Each getter returns the stored reference as is, so an unset field yields null and a
         * caller must check before dereferencing the result.
         */
        public String get_id() {
                return this._id;
        }

        public String getAnhydrous() {
                return this.anhydrous;
        }

        public String getCategory() {
                return this.category;
        }

        public String getCategorydffw() {
                return this.categorydffw;
        }

        public String getCategoryfsjy() {
                return this.categoryfsjy;
        }

        public String getCategoryjkss() {
                return this.categoryjkss;
        }

        public String getCategorysfxc() {
                return this.categorysfxc;
        }

        public String getCategorywhss() {
                return this.categorywhss;
        }

        public String getCategoryyyzl() {
                return this.categoryyyzl;
        }

        public String getCategoryzbys() {
                return this.categoryzbys;
        }

        /**
         * Returns raw text; turning it into a number needs Integer.parseInt or similar, which
         * throws NumberFormatException for null or non-numeric input.
         */
        public String getCookingtime() {
                return this.cookingtime;
        }

        public String getCookingtimecategory() {
                return this.cookingtimecategory;
        }

        public String getFavor() {
                return this.favor;
        }

        public String getHasheatingpic() {
                return this.hasheatingpic;
        }

        public String getHealthytips() {
                return this.healthytips;
        }

        public String getHeat() {
                return this.heat;
        }

        public String getIs_piquancy() {
                return this.is_piquancy;
        }

        public String getIs_salty() {
                return this.is_salty;
        }

        public String getIs_sour() {
                return this.is_sour;
        }

        public String getIs_sweet() {
                return this.is_sweet;
        }

        public String getIs_tastiness() {
                return this.is_tastiness;
        }

        public String getKeywords() {
                return this.keywords;
        }

        public String getMainpicforcontent() {
                return this.mainpicforcontent;
        }

        public String getMainpicforcustom() {
                return this.mainpicforcustom;
        }

        public String getMainpicname() {
                return this.mainpicname;
        }

        public String getMaterial() {
                return this.material;
        }

        /**
         * Because equals is not overridden, matching two records by content means comparing
         * getName or get_id values explicitly, not the objects themselves.
         */
        public String getName() {
                return this.name;
        }

        public String getOilfree() {
                return this.oilfree;
        }

        public String getPanpicname() {
                return this.panpicname;
        }

        public String getRecommendpan() {
                return this.recommendpan;
        }

        public String getSort() {
                return this.sort;
        }

        public String getSource() {
                return this.source;
        }

        public String getStep() {
                return this.step;
        }

        public String getSteppicname() {
                return this.steppicname;
        }

        public String getSteptimecount() {
                return this.steptimecount;
        }

        public String getTag_czxc() {
                return this.tag_czxc;
        }

        public String getTag_jkss() {
                return this.tag_jkss;
        }

        public String getTag_jkxy() {
                return this.tag_jkxy;
        }

        public String getTag_sxhw() {
                return this.tag_sxhw;
        }

        public String getTag_tmgd() {
                return this.tag_tmgd;
        }

        public String getTag_wspr() {
                return this.tag_wspr;
        }

        public String getTag_xsms() {
                return this.tag_xsms;
        }

        public String getTag_xxrp() {
                return this.tag_xxrp;
        }

        public String getTag_xxxwc() {
                return this.tag_xxxwc;
        }

        public String getTag_yywc() {
                return this.tag_yywc;
        }

        public String getTag_zrlt() {
                return this.tag_zrlt;
        }

        public String getTag_zwwc() {
                return this.tag_zwwc;
        }

        public String getTasteny() {
                return this.tasteny;
        }

        public String getTasteqd() {
                return this.tasteqd;
        }

        /**
         * Each setter assigns its argument directly with no trimming, copying or validation;
         * passing null clears the field, and a second call simply overwrites the first.
         */
        public void set_id(String _id) {
                this._id = _id;
        }

        public void setAnhydrous(String anhydrous) {
                this.anhydrous = anhydrous;
        }

        public void setCategory(String category) {
                this.category = category;
        }

        public void setCategorydffw(String categorydffw) {
                this.categorydffw = categorydffw;
        }

        public void setCategoryfsjy(String categoryfsjy) {
                this.categoryfsjy = categoryfsjy;
        }

        public void setCategoryjkss(String categoryjkss) {
                this.categoryjkss = categoryjkss;
        }

        public void setCategorysfxc(String categorysfxc) {
                this.categorysfxc = categorysfxc;
        }

        public void setCategorywhss(String categorywhss) {
                this.categorywhss = categorywhss;
        }

        public void setCategoryyyzl(String categoryyyzl) {
                this.categoryyyzl = categoryyyzl;
        }

        public void setCategoryzbys(String categoryzbys) {
                this.categoryzbys = categoryzbys;
        }

        public void setCookingtime(String cookingtime) {
                this.cookingtime = cookingtime;
        }

        public void setCookingtimecategory(String cookingtimecategory) {
                this.cookingtimecategory = cookingtimecategory;
        }

        public void setFavor(String favor) {
                this.favor = favor;
        }

        public void setHasheatingpic(String hasheatingpic) {
                this.hasheatingpic = hasheatingpic;
        }

        public void setHealthytips(String healthytips) {
                this.healthytips = healthytips;
        }

        public void setHeat(String heat) {
                this.heat = heat;
        }

        /**
         * Accepts any string; nothing restricts the is_ fields to a fixed set of values.
         */
        public void setIs_piquancy(String is_piquancy) {
                this.is_piquancy = is_piquancy;
        }

        public void setIs_salty(String is_salty) {
                this.is_salty = is_salty;
        }

        public void setIs_sour(String is_sour) {
                this.is_sour = is_sour;
        }

        public void setIs_sweet(String is_sweet) {
                this.is_sweet = is_sweet;
        }

        public void setIs_tastiness(String is_tastiness) {
                this.is_tastiness = is_tastiness;
        }

        public void setKeywords(String keywords) {
                this.keywords = keywords;
        }

        public void setMainpicforcontent(String mainpicforcontent) {
                this.mainpicforcontent = mainpicforcontent;
        }

        public void setMainpicforcustom(String mainpicforcustom) {
                this.mainpicforcustom = mainpicforcustom;
        }

        public void setMainpicname(String mainpicname) {
                this.mainpicname = mainpicname;
        }

        public void setMaterial(String material) {
                this.material = material;
        }

        /**
         * name is not checked against _id or any other field, so two instances can share a name or
         * an id without any error here.
         */
        public void setName(String name) {
                this.name = name;
        }

        public void setOilfree(String oilfree) {
                this.oilfree = oilfree;
        }

        public void setPanpicname(String panpicname) {
                this.panpicname = panpicname;
        }

        public void setRecommendpan(String recommendpan) {
                this.recommendpan = recommendpan;
        }

        public void setSort(String sort) {
                this.sort = sort;
        }

        public void setSource(String source) {
                this.source = source;
        }

        /**
         * Replaces the whole step text at once; there is no way to change one part of it without
         * rebuilding the full string.
         */
        public void setStep(String step) {
                this.step = step;
        }

        public void setSteppicname(String steppicname) {
                this.steppicname = steppicname;
        }

        public void setSteptimecount(String steptimecount) {
                this.steptimecount = steptimecount;
        }

        public void setTag_czxc(String tag_czxc) {
                this.tag_czxc = tag_czxc;
        }

        public void setTag_jkss(String tag_jkss) {
                this.tag_jkss = tag_jkss;
        }

        public void setTag_jkxy(String tag_jkxy) {
                this.tag_jkxy = tag_jkxy;
        }

        public void setTag_sxhw(String tag_sxhw) {
                this.tag_sxhw = tag_sxhw;
        }

        public void setTag_tmgd(String tag_tmgd) {
                this.tag_tmgd = tag_tmgd;
        }

        public void setTag_wspr(String tag_wspr) {
                this.tag_wspr = tag_wspr;
        }

        public void setTag_xsms(String tag_xsms) {
                this.tag_xsms = tag_xsms;
        }

        public void setTag_xxrp(String tag_xxrp) {
                this.tag_xxrp = tag_xxrp;
        }

        public void setTag_xxxwc(String tag_xxxwc) {
                this.tag_xxxwc = tag_xxxwc;
        }

        public void setTag_yywc(String tag_yywc) {
                this.tag_yywc = tag_yywc;
        }

        public void setTag_zrlt(String tag_zrlt) {
                this.tag_zrlt = tag_zrlt;
        }

        public void setTag_zwwc(String tag_zwwc) {
                this.tag_zwwc = tag_zwwc;
        }

        public void setTasteny(String tasteny) {
                this.tasteny = tasteny;
        }

        public void setTasteqd(String tasteqd) {
                this.tasteqd = tasteqd;
        }
}
