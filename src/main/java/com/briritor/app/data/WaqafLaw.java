/*
 * Holds one waqaf entry: the waqaf text, its law and description strings, and an int image value.
 * The constructor sets all four, plain setters replace them, and nothing checks them, so any of
 * the strings may be null.
 */
package com.briritor.app.data;

public class WaqafLaw {

    private String waqaf;
    private String law;
    private String desc;
    private int imgWaqaf;

    public WaqafLaw(String waqaf, String law, String desc, int imgWaqaf) {
        this.waqaf = waqaf;
        this.law = law;
        this.desc = desc;
        this.imgWaqaf = imgWaqaf;
    }

    public String getWaqaf() {
        return waqaf;
    }

    public void setWaqaf(String waqaf) {
        this.waqaf = waqaf;
    }

    public String getLaw() {
        return law;
    }

    public void setLaw(String law) {
        this.law = law;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getImgWaqaf() {
        return imgWaqaf;
    }

    public void setImgWaqaf(int imgWaqaf) {
        this.imgWaqaf = imgWaqaf;
    }

}
