/*
 * Groups an int array, a latin string and a list of MakhrajulDetail entries. The constructor keeps
 * the given array and list references as they are, so later changes by the caller show through the
 * getters.
 */
package com.briritor.app.data;

import java.util.ArrayList;

public class Makhrajul {
    private int[] arabic;
    private String latin;
    private ArrayList<MakhrajulDetail> makhrajulDetails;

    public Makhrajul(int[] arabic, String latin, ArrayList<MakhrajulDetail> makhrajulDetails) {
        this.arabic = arabic;
        this.latin = latin;
        this.makhrajulDetails = makhrajulDetails;
    }

    public String getLatin() {
        return latin;
    }

    public int[] getArabic() {
        return arabic;
    }

    public ArrayList<MakhrajulDetail> getMakhrajulDetails() {
        return makhrajulDetails;
    }
}
