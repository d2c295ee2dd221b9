package ru.fp.sdk.corext;

import android.hardware.display.DisplayManager;

import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Coroutine body that unregisters one listener from its DisplayManager.
 */
public final class DisplayListenerRemover extends SuspendLambda2 implements Function2 {

    public final DisplayManager displayManager;
    public final DisplayManager.DisplayListener listener;

    public DisplayListenerRemover(DisplayManager displayManager, DisplayManager.DisplayListener listener, Continuation2 continuation) {
        super( 2, continuation);
        this.displayManager = displayManager;
        this.listener = listener;
    }

    public Continuation2 create(Object value, Continuation2 continuation) {
        return new DisplayListenerRemover(this.displayManager, this.listener, continuation);
    }

    public Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance with the given continuation and runs its body at once.
        return new DisplayListenerRemover(this.displayManager, this.listener, (Continuation2) continuation).invokeSuspend(UnitValue.instance);
    }

    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the listener is unregistered.
        ResultKt2.throwOnFailure(result);
        this.displayManager.unregisterDisplayListener(this.listener);
        return UnitValue.instance;
    }
}
