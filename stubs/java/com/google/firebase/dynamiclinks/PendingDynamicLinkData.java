// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), which no
// registry serves. Only the members the app calls, written from its callers: the link is the one
// the opening intent carries, with no link service behind it.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** The deep link an app was opened with. */
public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
