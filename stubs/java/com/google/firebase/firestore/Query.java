// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves.
// Only the members the app calls, written from its callers. Documents live in memory, in this
// process only: writes are stored, queries are ordered as asked, and snapshot listeners are
// called on the main thread with the whole result, at once and after every write.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The documents of one collection, in the order asked for. */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final MemoryStore store;
    final String collectionPath;
    final List<String> orderFields;
    final List<Direction> orderDirections;

    Query(MemoryStore store, String collectionPath) {
        this(store, collectionPath, Collections.emptyList(), Collections.emptyList());
    }

    private Query(MemoryStore store, String collectionPath, List<String> orderFields,
                  List<Direction> orderDirections) {
        this.store = store;
        this.collectionPath = collectionPath;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
    }

    /** Orders by the field; documents without it are left out, as Firestore does. */
    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(store, collectionPath, fields, directions);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return store.listen(this, listener);
    }
}
