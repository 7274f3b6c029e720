// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves.
// Only the members the app calls, written from its callers. Documents live in memory, in this
// process only: writes are stored, queries are ordered as asked, and snapshot listeners are
// called on the main thread with the whole result, at once and after every write.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/** A failed Firestore operation; the in-memory store never fails a listen. */
public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
