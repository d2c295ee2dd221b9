/*
 * Immutable pair of an endpoint string and an app id, set once in the constructor.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.configuration;

public final class AppConfig {

    public final String endpoint;

    public final String appId;

    public AppConfig(String endpoint, String appId) {
        this.endpoint = endpoint;
        this.appId = appId;
    }
}
