// Stand-in for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore): the fields of one
// document as read, mapped onto a class by toObject (through Gson, by field name).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> fields;

    DocumentSnapshot(Map<String, Object> fields) {
        this.fields = fields;
    }

    /** The document as an instance of valueType, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        if (fields == null) {
            return null;
        }
        return FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJsonTree(fields), valueType);
    }
}
