/*
 * Coroutine body that unregisters a display listener from a DisplayManager, carrying both through
 * create and invoke so each started coroutine gets a fresh copy bound to its own continuation.
 */
package ru.fp.sdk.corext;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import android.hardware.display.DisplayManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class DisplayListenerRemover extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DisplayManager displayManager;
    public final DisplayManager.DisplayListener listener;

    public DisplayListenerRemover(DisplayManager displayManager, DisplayManager.DisplayListener listener, Continuation continuation) {
        super( 2, continuation);
        this.displayManager = displayManager;
        this.listener = listener;
    }

    public Continuation create(Object value, Continuation continuation) {
        return new DisplayListenerRemover(this.displayManager, this.listener, continuation);
    }

    public Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored; a new instance is built and run at once, with Unit as the
        // starting result.
        return new DisplayListenerRemover(this.displayManager, this.listener, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the display manager is
        // touched.
        ResultKt.throwOnFailure(result);
        this.displayManager.unregisterDisplayListener(this.listener);
        return Unit.INSTANCE;
    }
}
