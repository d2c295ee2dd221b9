package ru.evtatia.sdk.auth.passport;

/**
 * The passport's default event, which DispatchDefaultAction sends. Written from its caller (the first commit lacks it).
 */
public final class PaymentEvent extends PassportEvent {
    public static final PaymentEvent INSTANCE = new PaymentEvent();

    private PaymentEvent() {
    }
}
