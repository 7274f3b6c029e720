// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves.
// Only the members the app calls, written from its callers. Documents live in memory, in this
// process only: writes are stored, queries are ordered as asked, and snapshot listeners are
// called on the main thread with the whole result, at once and after every write.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Objects;

/** One document of a collection, which may hold collections of its own. */
public class DocumentReference {
    private final MemoryStore store;
    private final String collectionPath;
    private final String id;

    DocumentReference(MemoryStore store, String collectionPath, String id) {
        this.store = store;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public CollectionReference collection(String collectionPath) {
        Objects.requireNonNull(collectionPath, "Provided collection path must not be null.");
        return new CollectionReference(store, this.collectionPath + "/" + id + "/" + collectionPath);
    }

    /** Replaces the document with the object's properties (its bean getters and public fields). */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        store.write(collectionPath, id, (Map<String, Object>) BeanMapper.serialize(data));
        return Tasks.forResult(null);
    }
}
