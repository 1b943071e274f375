// Stand-in for Cloud Firestore's DocumentReference (see FirebaseFirestore): reads and writes one
// document of the in-memory store; the results come as play-services Tasks, their listeners
// called on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    private final String collection;
    private final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.call(() -> new DocumentSnapshot(FirebaseFirestore.read(collection, id)));
    }

    /** Replaces the document with the given fields (a Map or an object). */
    public Task<Void> set(Object data) {
        return Tasks.call(() -> {
            FirebaseFirestore.put(collection, id, data);
            return null;
        });
    }
}
