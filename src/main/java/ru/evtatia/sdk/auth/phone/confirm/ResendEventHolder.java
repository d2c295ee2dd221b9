package ru.evtatia.sdk.auth.phone.confirm;

/**
 * Event of a tap on "send the code again" (ResendEventSender). Written from its caller (the first
 * commit lacks it).
 */
public final class ResendEventHolder extends ConfirmEvent {
    public static final ResendEventHolder INSTANCE = new ResendEventHolder();

    private ResendEventHolder() {
    }
}
