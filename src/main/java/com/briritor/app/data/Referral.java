package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * A referral taken from a deep link (ref_type, ref_code), kept until it is posted. A "campaign"
 * referral goes to the campaign endpoint, the other kinds to the invitation endpoint.
 */
public class Referral {

    /**
     * The ref_type values that are referrals. Any other ref_type of a deep link is an action to
     * open (or "sponsor").
     */
    private static final String[] TYPES = {"user", "invitation", "campaign"};

    @SerializedName("type")
    private String type;
    @SerializedName("code")
    private String code;

    public Referral(String type, String code) {
        this.type = type;
        this.code = code;
    }

    public static boolean isReferral(String type) {
        for (String t : TYPES) {
            if (t.equalsIgnoreCase(type)) {
                return true;
            }
        }
        return false;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
