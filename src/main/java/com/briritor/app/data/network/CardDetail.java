/*
 * Gson model of a card design: text fields, two CardNotes styles for the top and bottom notes,
 * pricing and purchase flags, and a position_type string that the two position getters turn into
 * android.view.Gravity constants. Fields without SerializedName take the JSON key of the same
 * name.
 */
package com.briritor.app.data.network;

import android.view.Gravity;

import com.google.gson.annotations.SerializedName;

public class CardDetail {

    @SerializedName("_id")
    private String id;
    private String title;
    private String icon;
    private String image;

    @SerializedName("note_top")
    private CardNotes noteTop;
    @SerializedName("note_bottom")
    private CardNotes noteBottom;

    @SerializedName("position_type")
    private String posType;
    @SerializedName("sku_type")
    private String skuType;

    private long price;
    private int limit;
    private boolean purchased;

    /**
     * Read from is_twibbon; false when the key is absent.
     */
    @SerializedName("is_twibbon")
    private boolean isTwibbon;

    /**
     * Tokens compared against the two halves of posType.
     */
    private static final String TOP = "top";
    private static final String MIDDLE = "middle";
    private static final String BOTTOM = "bottom";
    private static final String LEFT = "left";
    private static final String CENTER = "center";
    private static final String RIGHT = "right";


    /**
     * Public identifiers for choosing between the top and bottom note.
     */
    public static final int TOP_NOTE = 1;
    public static final int BOTTOM_NOTE = 2;



    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public CardNotes getNoteTop() {
        return noteTop;
    }

    public CardNotes getNoteBottom() {
        return noteBottom;
    }

    public String getPosType() {
        return posType;
    }

    // posType has the form "vertical|horizontal"
    public int getVerticalPosition(){
        // The pipe is escaped because split takes a regex. Example: "middle|left" yields
        // CENTER_VERTICAL; "top" has no second half, so the length is 1 and BOTTOM is returned;
        // any first half other than top or middle also gives BOTTOM.
        String[] posArr = posType.split("\\|");
        if (posArr.length == 2){
            if (TOP.equals(posArr[0])){
                return Gravity.TOP;
            }else if (MIDDLE.equals(posArr[0])){
                return Gravity.CENTER_VERTICAL;
            }else{
                return Gravity.BOTTOM;
            }
        }else{
            return Gravity.BOTTOM;
        }
    }

    public int getHorizontalPosition(){
        // Example: "top|center" yields CENTER_HORIZONTAL and "bottom|left" yields LEFT; an unknown
        // second half, or a value that does not split into exactly two parts, falls back to RIGHT.
        String[] posArr = posType.split("\\|");
        if (posArr.length == 2){
            if (LEFT.equals(posArr[1])){
                return Gravity.LEFT;
            }else if (CENTER.equals(posArr[1])) {
                return Gravity.CENTER_HORIZONTAL;
            }else{
                return Gravity.RIGHT;
            }
        }else{
            return Gravity.RIGHT;
        }
    }

    public String getSkuType() {
        return skuType;
    }

    public long getPrice() {
        return price;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public boolean isTwibbon() {
        return isTwibbon;
    }
}
