package ru.evtatia.sdk.auth.qrAuth.failure;

/**
 * Action of a tap on "scan again" on the QR sign-in failure screen (RescanClickAction). Written from its caller (the first commit lacks it and the step's other actions).
 */
public final class RescanEvent {
    public static final RescanEvent INSTANCE = new RescanEvent();

    private RescanEvent() {
    }
}
