// Stand-in for a Firebase library that is not served here (firebase-analytics, -messaging, -iid, -perf or -config).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
