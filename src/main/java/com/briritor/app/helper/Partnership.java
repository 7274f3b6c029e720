/*
 * Holds partnership-related string keys and a process-wide singleton that reads and writes the
 * pending Referral and the current Partner through UserPreference, all tied to one stored Context.
 * getInstance creates the instance lazily, and each accessor passes that Context straight to
 * UserPreference without keeping state of its own. The static isRedeem helper sorts partner type
 * strings.
 */
package com.briritor.app.helper;

import android.content.Context;

import com.briritor.app.data.Partner;
import com.briritor.app.data.Referral;
import com.briritor.app.data.preference.UserPreference;

public class Partnership {
    /**
     * Slot identifier strings; none of them is read inside this class.
     */
    public static final String SLOT_SPLASH         = "splash";
    public static final String SLOT_PEMBATAS       = "pembatas";
    public static final String SLOT_PEMBATAS_LANDSCAPE = "pembatas_landscape";
    public static final String SLOT_PEMBATAS_THUMB = "pembatas_thumb";
    public static final String SLOT_SPLASH_BG      = "splash_bg";
    public static final String SLOT_LOGO           = "logo";
    public static final String SLOT_DOWNLOAD   = "download";
    public static final String SLOT_JADWAL         = "jadwal";
    public static final String SLOT_QIBLAT         = "qiblat";
    public static final String SLOT_MENU           = "menu";
    public static final String SLOT_TILAWAHKU      = "tilawahku";
    public static final String SLOT_SETTING        = "setting";
    public static final String SLOT_NOTIFIKASI     = "notifikasi";
    public static final String SLOT_DESCRIPTION    = "menu_description";

    /**
     * The only two type values isRedeem accepts, compared without regard to case.
     */
    public static final String PARTNER_SPONSOR  = "partner_sponsor";
    public static final String PARTNER_DONATION = "partner_donation";

    /**
     * Parameter names for referral data; this class only declares them.
     */
    public static final String PARAM_REFERRAL_CODE = "ref_code";
    public static final String PARAM_REFERRAL_TYPE = "ref_type";
    public static final String PARAM_REFERRAL_EXTRA= "ref_extra";
    public static final String PARAM_REFERRAL_USER = "ref_user";
    public static final String PARAM_REFERRAL_CAMPAIGN = "ref_campaign";

    /**
     * Built by the first getInstance call and kept with the Context given then.
     */
    private static Partnership           instance;
    private        Context          mContext;

    /**
     * Only the first call's context is used, and later calls return that same instance whatever
     * context they pass.
     */
    public static Partnership getInstance(Context mContext) {
        if (instance == null) {
            instance = new Partnership(mContext);
        }
        return instance;
    }

    /**
     * Public, so callers can also build separate instances outside the shared one; each keeps the
     * context it is given.
     */
    public Partnership(Context context) {
        this.mContext = context;
    }

    /**
     * Wraps type and code in a new Referral and overwrites any pending referral already stored.
     */
    public void saveNewReferral(String type, String code) {
        UserPreference.setNewReferral(mContext, new Referral(type, code));
    }

    public Referral getNewReferral() {
        return UserPreference.getNewReferral(mContext);
    }

    public Partner getPartner() {
        return UserPreference.getPartner(mContext);
    }

    public void setPartner(Partner partner) {
        UserPreference.setPartner(mContext, partner);
    }

    /**
     * Clears only the pending referral and leaves the stored partner; resetReferral clears both.
     */
    public void removeNewReferral() {
        UserPreference.setNewReferral(mContext, null);
    }

    public void resetReferral() {
        UserPreference.setPartner(mContext, null);
        UserPreference.setNewReferral(mContext,null);
    }

    // Helper
    public static boolean isRedeem(String type) {
        // "Partner_Donation" gives true and "partner" gives false; a null type throws a
        // NullPointerException, because equalsIgnoreCase is called on it.
        return type.equalsIgnoreCase(PARTNER_SPONSOR) || type.equalsIgnoreCase(PARTNER_DONATION);
    }
}
