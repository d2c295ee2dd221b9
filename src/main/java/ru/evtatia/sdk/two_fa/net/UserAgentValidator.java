package ru.evtatia.sdk.two_fa.net;

import kotlin.text.Regex;

/**
 * User Agent validator.
 */
public abstract class UserAgentValidator {
    /**
     * [agent name] [running platform]/[OS version] [device class]
     */
    public static final Regex agentNamePattern = new Regex(".+/[0-9.]+\\s.+/[0-9.]+\\s.+");
}
