package ru.evtatia.sdk.two_fa.net;

import android.os.Build;

import unnamed.CoroutineErrors;
import unnamed.StringConcatUtils;

/**
 * User agent for http requests.
 */
public final class UserAgent {

    // [agent name] [running platform]/[OS version] [device class]
    public final String value;

    /**
     * Initializes a new instance of the UserAgent class.
     * @param isTablet needed to add info about the type of device
     */
    public UserAgent(boolean isTablet) {
        String runningPlatforms = StringConcatUtils.concat2("Android/", Build.VERSION.RELEASE);
        String deviceClass = isTablet ? "Tablet" : "Phone";

        // Example: release "14" on a phone gives "Evtatia.Android/2.0.13 Android/14 Phone".
        String agent = StringConcatUtils.concat4("Evtatia.Android/2.0.13 ",
                 runningPlatforms, " ", deviceClass);

        // The OS version must be digits and dots only, so a release string containing letters
        // fails here.
        if (UserAgentValidator.agentNamePattern.matches(agent)) {
            value = agent;
        } else {
            CoroutineErrors.throwError("Agent name must match the pattern: " +
                    "<application name>.<target platform>/<application version> <running platform>/<OS version> " +
                    "<device class>. For example: Yandex.Money.Android/4.17.0200 Android/8.0 Phone");
            // Ends the branch for the compiler so the final field counts as assigned; throwing
            // null raises NullPointerException.
            throw null;
        }
    }
}
