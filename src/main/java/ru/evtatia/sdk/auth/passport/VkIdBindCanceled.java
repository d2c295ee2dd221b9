package ru.evtatia.sdk.auth.passport;

/**
 * Event of a VK ID binding that did not end with RESULT_OK (VkIdResultHandler). Written from its caller (the first commit lacks it).
 */
public final class VkIdBindCanceled extends PassportEvent {
    public static final VkIdBindCanceled INSTANCE = new VkIdBindCanceled();

    private VkIdBindCanceled() {
    }
}
