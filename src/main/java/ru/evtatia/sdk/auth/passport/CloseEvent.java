package ru.evtatia.sdk.auth.passport;

/**
 * Event of a tap on the passport's close button (SendCloseEventAction). Written from its caller (the first commit lacks it).
 */
public final class CloseEvent extends PassportEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();

    private CloseEvent() {
    }
}
