// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry serves.
// Only the members the app calls, written from its callers. Documents live in memory, in this
// process only: writes are stored, queries are ordered as asked, and snapshot listeners are
// called on the main thread with the whole result, at once and after every write.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The documents of every collection, by collection path and document id, and the listeners. */
final class MemoryStore {
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Listening> listening = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private final class Listening implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        volatile boolean active = true;

        Listening(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        void deliver() {
            QuerySnapshot snapshot = run(query);
            mainThread.post(() -> {
                if (active) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            active = false;
            synchronized (MemoryStore.this) {
                listening.remove(this);
            }
        }
    }

    synchronized void write(String collectionPath, String id, Map<String, Object> data) {
        collections.computeIfAbsent(collectionPath, k -> new LinkedHashMap<>()).put(id, data);
        for (Listening l : listening) {
            if (l.query.collectionPath.equals(collectionPath)) {
                l.deliver();
            }
        }
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Listening l = new Listening(query, listener);
        listening.add(l);
        l.deliver();
        return l;
    }

    private synchronized QuerySnapshot run(Query query) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        Map<String, Map<String, Object>> documents = collections.get(query.collectionPath);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> doc : documents.entrySet()) {
                boolean hasFields = true;
                for (String field : query.orderFields) {
                    hasFields &= doc.getValue().get(field) != null;
                }
                if (hasFields) {
                    result.add(new QueryDocumentSnapshot(doc.getKey(), doc.getValue()));
                }
            }
        }
        result.sort((a, b) -> {
            for (int i = 0; i < query.orderFields.size(); i++) {
                String field = query.orderFields.get(i);
                int c = compare(documents.get(a.getId()).get(field), documents.get(b.getId()).get(field));
                if (c != 0) {
                    return query.orderDirections.get(i) == Query.Direction.DESCENDING ? -c : c;
                }
            }
            return a.getId().compareTo(b.getId());
        });
        return new QuerySnapshot(result);
    }

    /** Numbers by value, dates by time, strings and booleans naturally; else by type name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
