package ru.evtatia.sdk.auth.qrAuth.info;

/**
 * Event of a tap on the QR sign-in info's close button (CloseClickAction). Written from its caller (the first commit lacks it).
 */
public final class CloseClick extends InfoEvent {
    public static final CloseClick INSTANCE = new CloseClick();

    private CloseClick() {
    }
}
