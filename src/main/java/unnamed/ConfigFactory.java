/*
 * Builds a fixed client configuration and ignores both the builder argument and the incoming JSON.
 * The result has one limit value, three flags, three numeric settings and an expiry computed from
 * the current time.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigFactory implements ConfigCreator {
    public static ClientConfig createConfig(WeightUtils appAgentBuilder) {
        ClientConfig.Limits eventsLimits = new ClientConfig.Limits(8);
        ClientConfig.Flags eventsFlags = new ClientConfig.Flags(true, false, false);
        // The config expires one hour from now.
        long maxAge = System.currentTimeMillis() + 3600000L;
        // Every call uses the same constants, so configs made at different times differ only in
        // their expiry.
        return new ClientConfig(maxAge, eventsLimits, eventsFlags, 10.0, 1.2, 60);
    }

    @Override
    public final ClientConfig create(WeightUtils appAgentBuilder, JSONObject config) {
        return createConfig(appAgentBuilder);
    }
}
