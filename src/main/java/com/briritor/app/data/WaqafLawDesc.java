/*
 * Mutable holder that pairs a description string with two int values, imgIndonesia and imgMadina.
 * The constructor sets all three, and each can be replaced later through its setter.
 */
package com.briritor.app.data;

public class WaqafLawDesc {
    private String desc;
    private int imgIndonesia;
    private int imgMadina;

    /**
     * There is no no-argument constructor, so every instance starts with all three fields
     * supplied.
     */
    public WaqafLawDesc(String desc, int imgIndonesia, int imgMadina) {
        this.desc = desc;
        this.imgIndonesia = imgIndonesia;
        this.imgMadina = imgMadina;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getImgIndonesia() {
        return imgIndonesia;
    }

    public void setImgIndonesia(int imgIndonesia) {
        this.imgIndonesia = imgIndonesia;
    }

    public int getImgMadina() {
        return imgMadina;
    }

    public void setImgMadina(int imgMadina) {
        this.imgMadina = imgMadina;
    }
}
