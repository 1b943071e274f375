// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection, which no registry
// serves here: nothing is traced; the connection is handed back as it was given.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {

    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
