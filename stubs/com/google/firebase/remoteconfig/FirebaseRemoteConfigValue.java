// Stand-in for a Firebase library that is not served here (firebase-analytics, -messaging, -iid, -perf or -config).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();

    double asDouble();

    boolean asBoolean();
}
