// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves.
// Only the members the app calls, written from its callers. Documents live in memory, in this
// process only: writes are stored, queries are ordered as asked, and snapshot listeners are
// called on the main thread with the whole result, at once and after every write.
package com.google.firebase.firestore;

import java.util.Map;

/** One document of a query result. */
public class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** A new object of the class (it needs a no-argument constructor) with the document's values. */
    @SuppressWarnings("unchecked")
    public <T> T toObject(Class<T> valueType) {
        return (T) BeanMapper.deserialize(data, valueType);
    }
}
