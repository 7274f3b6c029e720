// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves.
// Only the members the app calls, written from its callers. Documents live in memory, in this
// process only: writes are stored, queries are ordered as asked, and snapshot listeners are
// called on the main thread with the whole result, at once and after every write.
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.Objects;

/** A collection: a query over all its documents, and the way to reach one of them. */
public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(MemoryStore store, String path) {
        super(store, path);
    }

    public DocumentReference document(String documentPath) {
        Objects.requireNonNull(documentPath, "Provided document path must not be null.");
        return new DocumentReference(store, collectionPath, documentPath);
    }

    /** A new document with a fresh 20-character id, made here before anything is written. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return document(id.toString());
    }
}
