/*
 * Collects, as compile-time String constants, the server paths and base addresses from which the
 * app's network code builds requests. Interface fields are implicitly public, static and final.
 * The BuildConfig values they read are constant expressions, so each constant here is inlined into
 * the classes that use it, and changing a base address means recompiling those classes. Most
 * entries are paths beginning with a slash, meant to be joined to URL_BASE_API. A few are already
 * full addresses, and some carry placeholders in {name} or %s form that callers must fill before
 * use.
 */
package com.briritor.app.api;

import com.briritor.app.BuildConfig;

/**
 * Declares no methods, so it works as a namespace of constants read as ApiEndPoint.NAME.
 */
public interface ApiEndPoint {
    /**
     * URL_BASE_API has no trailing slash while most paths below start with one, so plain
     * concatenation yields exactly one separator. URL_BASE_IMG_DONATION ends with a slash, so
     * whatever is appended to it must not start with one.
     */
    String URL_BASE_API = BuildConfig.BASE_URL;
    String URL_BASE_IMG_DONATION = BuildConfig.BASE_IMG_DONATION_URL;
    /**
     * Both module segments start without a slash and end with one, so MODUL_API + MODUL_VERSION
     * chains to "api/1.0.0/", ready for a further segment.
     */
    String MODUL_API = "api/";
    String MODUL_VERSION = "1.0.0/";

    /**
     * Segments in braces, such as {id}, are placeholders that must be replaced with a real value
     * before the path is requested, or the braces stay in the path.
     */
    String URL_GET_DETAIL_READINGS = "/users/me/v2/readings/{id}";
    String URL_GET_READINGS = "/users/{id}/v2/readings";
    /**
     * The query string is already part of this path, so further parameters are added with & rather
     * than ?; adding page=2 gives "/sliders?os=android&page=2".
     */
    String URL_SLIDER = "/sliders?os=android";
    String URL_SLIDER_DETAIL = "/sliders/{id}";

    String URL_AUTH_LOGIN = "/auth/login";
    String URL_AUTH_REGISTER = "/auth/register";
    String URL_AUTH_GOOGLE = "/auth/google";
    String URL_AUTH_ANONYM = "/auth/anonymous";
    String URL_PROFILE = "/users/{id}";
    String URL_PROFILE_PIC = "/users/me/photo";

    String URL_AUTH_FORGOT = "/auth/forgot-password";
    String URL_GET_VERSION = "/app/version?os=android";
    String URL_GET_CONTENT_UPDATE = "/app/content/checkupdate";
    String URL_GET_CONTENT = "/app/content";
    /**
     * This value already begins with BuildConfig.BASE_URL, so it is used as it stands; joining it
     * to URL_BASE_API again would repeat the host.
     */
    String URL_READ_QURAN = BuildConfig.BASE_URL + "/users/me/readings";

    String URL_RECOMMENDATION_LIST = "/postings";
    String URL_RECOMMENDATION_TAGS = "/postings/tags";
    String URL_RECOMMENDATION_COMMENT_DEL = "/postings/{id}/comment/{commentId}";
    String URL_RECOMMENDATION_DETAIL = "/postings/{id}";
    String URL_RECOMMENDATION_LIKE = "/postings/{id}/like";
    String URL_RECOMMENDATION_UNLIKE = "/postings/{id}/unlike";
    String URL_RECOMMENDATION_VIEW = "/postings/{id}/view";
    String URL_RECOMMENDATION_COMMENT = "/postings/{id}/comment";
    String URL_RECOMMENDATION_RELATED = "/postings/{id}/related";

    /**
     * This and several group paths below lack a leading slash, so whatever joins them to a base
     * must supply the separator or resolve them as relative references.
     */
    String URL_GROUP_POST_LIST = "groups/postings/list";
    String URL_GROUP_POST_LATEST = "/groups/posts";
    String URL_GROUP_GET_USERS = "/groups/users";
    String URL_GROUP_LIST_DONATUR = "/groups/{id}/postings/{postId}/history";
    /**
     * Uses %s instead of {name}, so it is filled positionally with String.format, group id first
     * and post id second; group 7 and post 12 give "/groups/7/postings/12/history/download".
     */
    String URL_GROUP_LIST_DONATUR_DOWNLOAD = "/groups/%s/postings/%s/history/download";
    /**
     * The last segment is itself a placeholder, so the caller supplies the final word rather than
     * the path fixing it; the {like} and {status} endpoints work the same way.
     */
    String URL_GROUP_SET_ADMIN = "/groups/{id}/{admin}";
    String URL_GROUP_ACTIVITIES = "groups/{id}/activities";
    String URL_GROUP_VERIFICATION = "groups/{id}/verifications";
    String URL_GROUP_MOST = "groups/most";
    String URL_COMMENT = "groups/{groupId}/postings/{postId}/comment";
    String URL_COMMENT_DETAIL = "groups/{groupId}/postings/{postId}/comment/{commentId}";

    //Khataman Quran
    String URL_KHATAMAN = "/khataman";
    String URL_USER_DONATE = "/users/me/donations/{id}";
    String URL_KHATAMAN_USER = "/users/me/khataman";

    // Donation
    String URL_DONATION = "/donations";
    String URL_DONATION_MASJID = "/donations/masjid";
    String URL_DONATION_LIST_W_RECIPIENT = "/donations/list-with-recipient";
    String URL_DONATION_PROVIDER = "/providers";
    String URL_DONATION_LIST = "/donations/list";
    String URL_DONATION_DETAIL = "/donations/{id}";
    String URL_DONATION_HISTORY = "/users/me/donations";
    String URL_DONATUR_LIST = "/donations/{id}/history";
    /**
     * Takes one %s, the donation id, through String.format, while URL_DONATUR_LIST writes the same
     * position as {id}.
     */
    String URL_DONATUR_LIST_DOWNLOAD = "/donations/%s/history/download";
    String URL_PAYMENTS_INIT = "/payments/{service}/init";
    String URL_PAYMENTS_CANCEL = "/payments/cancel";
    String URL_PAYMENTS_BANK_LIST = "/payments/transfer/banks";
    String URL_DONATION_CATEGORY = "/group-posting-donation-categories/list";
    String URL_DONATION_UPDATES = "/donations/{id}/updates";
    String URL_DONATION_TAGS = "/donation-tags/list";
    String URL_DONATION_UPDATES_POST = "/donation-updates/updates";
    String URL_DONATION_REPORT = "/donations/{id}/report";
    //Leaderboard
    String URL_LEADERBOARD = "/leaderboards";
    String URL_STATISTIC_READING = "/users/{id}/statistics/reading";
    /**
     * Built on BuildConfig.BASE_URL yet still holding {id}, so the caller must skip the base
     * prefix and also replace the placeholder.
     */
    String URL_STATISTIC_READING_GRAPH = BuildConfig.BASE_URL + "/users/{id}/statistics/reading/graph";
    String URL_BADGE = "/users/{id}/badges";
    String URL_SEARCH_USER = BuildConfig.BASE_URL + "/users";
    String URL_SEARCH_LEADERBOARD = BuildConfig.BASE_URL + "/leaderboards/search";
    String URL_DONATION_UPDATES_GROUP = "/groups/{groupId}/postings/{id}/updates";
    String URL_GROUP_POST = "/groups/{id}/postings";
    String URL_GROUP_POST_DETAIL = "/groups/{id}/postings/{postId}";
    //FAQ
    String URL_FAQ = "/faq";
    String URL_FAQ_VOTE = "/faq/{faqID}/vote";
    //Cards
    String URL_CARDS_TAG = "/cards/tags";
    /**
     * Ends with a slash so a segment is appended straight after it; URL_GET_SPONSOR, URL_GALLERY
     * and the two MIDTRANS paths follow the same rule.
     */
    String URL_CARDS_BYTAG = "/cards/";

    String URL_SHORT_LINK_CREATE = "/sharelink/create";
    String URL_KENCLENG_CREATE = "/groups/postings/propose";
    String URL_ALLOW_POST_DOA = "/doa/rule";
    String URL_GET_ACTIVITIES = "/activities";
    String URL_GET_SPONSOR = "/users/me/partnership/";
    String URL_REDEEM_SPONSOR = "/vouchers/redeem/sponsor";

    String URL_PROFILE_APPRECIATE = "/users/{id}/appreciates";
    String URL_PROFILE_POIN = "/users/{id}/poin";
    String URL_PROFILE_POINT_HISTORY = "/users/me/history-poin";
    String URL_GET_AUDIOS = "/audios";
    String URL_INVITATION_TILAWAH_JOIN = "/users/me/invitations";
    String URL_COUNTRY = "/country";
    String URL_GET_TILAWAH = "/users/me/tilawah";
    String URL_BACKGROUND = "/bookmarks/covers";
    String URL_GET_USERS = "/users/search";
    String URL_GET_BOOKMARK = "/users/me/bookmarks";
    String URL_GET_CONTENTS = "/contents";
    String URL_GET_CONTENTS_DETAIL = "/contents/{id}";
    String URL_GET_NOTIFICATION = "/users/me/notifications";
    String URL_DELETE_NOTIFICATION = "/users/me/notifications/{id}";

    String URL_GET_MOSQUE = "/places";
    String URL_REPORT_MOSQUE = "/places/{id}/report";
    String URL_GET_MOSQUE_RECOMMENDATION = "/places/recommendation";
    String URL_RECOMMEND_MOSQUE = "/places/{id}/recommend";
    String URL_CLAIM_MOSQUE = "/places/{id}";
    String URL_SEARCH_LOCATION = "/locations";
    String URL_GET_PEMBATAS = "/markers";

    String URL_GALLERY_USER = "/gallery-users/me";
    String URL_GALLERY_POST = "/gallery-users";
    String URL_GALLERY = "/galleries/";
    String URL_GALLERY_CATEGORIES = "/gallery-categories";
    String URL_SHARE = "/users/me/activities/share_content";
    /**
     * Repeats BuildConfig.MIDTRANS_ENV, which is "production" in the shown build, so readers of
     * this interface get the value without importing BuildConfig.
     */
    String MIDTRANS_ENV = BuildConfig.MIDTRANS_ENV;
    // Group
    String URL_GROUP = "/groups";
    String URL_GROUP_DETAIL = "/groups/{id}";
    String URL_GROUP_CHART = "/groups/{id}/statistics";
    String URL_GROUP_POST_VIEW = "/groups/{id}/postings/{postId}/view";
    String URL_GROUP_DONATION_REPORT = "/groups/{id}/postings/{postId}/report";
    String URL_GROUP_POST_LIKE = "/groups/{id}/postings/{postId}/{like}";
    String URL_GROUP_JOIN = "/groups/{id}/join";
    String URL_GROUP_ADD = "/groups/{id}/add";
    String URL_GROUP_REMOVE = "/groups/{id}/remove";
    String URL_GROUP_LEAVE = "/groups/{id}/leave";
    String URL_GROUP_APPROVAL = "/groups/{id}/approval";
    String URL_GROUP_COVER = "groups/{id}/cover";
    String URL_GROUP_MEMBER = "groups/{id}/members";
    String URL_GROUP_ANNOUNCE = "groups/{id}/announcement";

    //DOA
    String URL_DOA_TOP = "/doa/top";
    String URL_DOA_TEMPLATE = "/doa-templates";
    String URL_DOA_CATEGORIES = "/doa-categories";
    String URL_DOA = "/doa";
    String URL_DOA_DETAIL = "/doa/{id}/public";
    String URL_DOA_USER = "/doa/{id}/user";
    String URL_DOA_AMIN = "/doa/{id}/amin";
    String URL_DOA_STATUS = "/doa/{id}/status";
    String URL_DOA_TAKE = "/doa/{id}/make-my-doa";
    String URL_DOA_FAVORITE = "/doa/{id}/set-favorite";
    String URL_DOA_REPORT = "/doa/{id}/report";

    //Tarikh
    String URL_CALENDAR_EVENT = "/event-calendar";
    String URL_CALENDAR_TARIKH = "/article-calendar";
    String URL_DETAIL_TARIKH = "/article-calendar/{id}";
    String URL_TARIKH_LIKE = "/article-calendar/{id}/{status}";

    //Dashboard Donatur
    String URL_DASHBOARD = "/customer-donatur/dashboard";
    String URL_WOF = "/customer-donatur/wall-of-fame";
    String URL_DASHBOARD_HOME = "/customer-donatur/stats";
    String URL_PROFILE_REFERRAL = "/users/referrals";
    String URL_PROFILE_REFERRAL_RESUME = "/posting-referrals/resume";
    String URL_PROFILE_REFERRAL_TRANSACTION = "/posting-referrals/transaction";
    String URL_PROFILE_REFERRAL_DOWNLOAD = "/posting-referrals/transaction/download";
    String URL_PROFILE_PROVIDERS_LIST = "/users/providers/{id}";
    String URL_PROFILE_PROVIDERS = "/users/providers";
    String URL_PROFILE_VIEWERS = "/users/me/views";

    String URL_FAB_HOME = "/fab";
    String URL_MIDTRANS = "/midtrans/";
    String URL_MIDTRANS_SANDBOX = "/midtrans-box/";
    String URL_MIDTRANS_INIT = "/midtrans/init";

    String URL_REFERRAL_INVITATION = "/users/me/referral/invitation";
    String URL_CONFIRM_PARTNERSHIP = "/users/me/referral/partnership/confirm";
    String URL_REFERRAL_CAMPAIGN = "/users/me/referral/campaign";

    /**
     * Already includes the same segment as MODUL_VERSION, so combining the two would repeat it;
     * after MODUL_API it reads "api/1.0.0/usage".
     */
    String MODUL_USAGE = "1.0.0/usage";
    String URL_REDEEM_DONATION = "/vouchers/redeem/donation";

    //invitation content
    String URL_INVITATION_CONTENT = "/invitation-contents/today";
    String URL_INVITATION_CONTENT_SAVE = "/invitation-contents/{id}";
    String URL_ZIKIR_MENU = "/zikir";

}
