// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves.
// Only the members the app calls, written from its callers. Documents live in memory, in this
// process only: writes are stored, queries are ordered as asked, and snapshot listeners are
// called on the main thread with the whole result, at once and after every write.
package com.google.firebase.firestore;

import java.util.Objects;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final MemoryStore store = new MemoryStore();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** The top-level collection with that name. */
    public CollectionReference collection(String collectionPath) {
        Objects.requireNonNull(collectionPath, "Provided collection path must not be null.");
        return new CollectionReference(store, collectionPath);
    }
}
