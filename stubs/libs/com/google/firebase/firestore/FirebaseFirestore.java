// Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry serves here: an
// in-memory store of documents (collection -> document id -> fields), empty at start. A test or
// the start command fills it with put(collection, document, fields or an object) and empties it
// with clear(); the app reads and writes it through collection(..).document(..).get()/set(..).
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {

    static final Gson GSON = new Gson();

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private static final Map<String, Map<String, Map<String, Object>>> STORE = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    /** Stores (or replaces) a document; data is a Map of fields or an object whose fields are taken. */
    public static void put(String collection, String document, Object data) {
        Map<String, Object> fields = toFields(data);
        synchronized (STORE) {
            Map<String, Map<String, Object>> documents = STORE.get(collection);
            if (documents == null) {
                documents = new HashMap<>();
                STORE.put(collection, documents);
            }
            documents.put(document, fields);
        }
    }

    /** The stored fields of a document, or null when there is none. */
    public static Map<String, Object> read(String collection, String document) {
        synchronized (STORE) {
            Map<String, Map<String, Object>> documents = STORE.get(collection);
            Map<String, Object> fields = documents == null ? null : documents.get(document);
            return fields == null ? null : new HashMap<>(fields);
        }
    }

    public static void clear() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    private static Map<String, Object> toFields(Object data) {
        return GSON.fromJson(GSON.toJsonTree(data), new TypeToken<Map<String, Object>>() { }.getType());
    }
}
