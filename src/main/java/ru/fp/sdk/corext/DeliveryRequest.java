/*
 * Event carrying a PaymentInfo2 payload; RequestFilter.accepts sends it to its own coroutine.
 */
package ru.fp.sdk.corext;

public final class DeliveryRequest implements Marker {
    public final PaymentInfo2 payload;

    public DeliveryRequest(PaymentInfo2 payload) {
        this.payload = payload;
    }
}
