package ru.evtatia.sdk.two_fa.net;

import unnamed.PatternValidator;

/**
 * User Agent validator.
 */
public abstract class UserAgentValidator {
    /**
     * [agent name] [running platform]/[OS version] [device class]
     */
    public static final PatternValidator agentNamePattern = new PatternValidator(".+/[0-9.]+\\s.+/[0-9.]+\\s.+");
}
