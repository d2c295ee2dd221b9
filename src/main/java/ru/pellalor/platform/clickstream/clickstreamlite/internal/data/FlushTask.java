/*
 * Wraps a receiver object; EventBuffer.flush casts it to ObservableSequence to send batches, while
 * onCallback casts it to m1, takes the MviViewModel from its e value and passes v2.a to handle.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data;

import ru.evtatia.sdk.kassa.payments.paymentOptionList.m1;
import ru.evtatia.sdk.kassa.payments.paymentOptionList.v2;

import unnamed.CallbackHolder;
import unnamed.MviViewModel;

public final class FlushTask implements CallbackHolder.Callback {
    public final Object receiver;

    public FlushTask(Object receiver) {
        this.receiver = receiver;
    }

    @Override // unnamed.CallbackHolder.Callback
    public void onCallback() {
        ((MviViewModel) ((m1) this.receiver).e.getValue()).handle(v2.a);
    }
}
