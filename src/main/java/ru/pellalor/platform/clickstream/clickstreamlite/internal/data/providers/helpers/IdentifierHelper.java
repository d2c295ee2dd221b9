package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers;

/**
 * Written from its callers (DeviceInfo, ProviderContext), which only hold a reference to it and
 * call no member.
 */
public final class IdentifierHelper {
}
