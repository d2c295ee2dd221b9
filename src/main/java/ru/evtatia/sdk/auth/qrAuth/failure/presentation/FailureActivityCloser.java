/*
 * Suspend handler for failure screen events that ends the hosting Activity. For each event, invoke
 * builds a fresh instance holding that event and runs it at once. A cancel event finishes the
 * Activity with result 0. A success event finishes it with result 200. Any other event goes to
 * NoWhenBranchFailures.report and returns null rather than Unit.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NoWhenBranchFailures;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FailureActivityCloser extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Set only through create or invoke; invokeSuspend reads it as a FailureEvent.
     */
    public Object event;
    
    public final Activity activity;

    public FailureActivityCloser(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        FailureActivityCloser failureActivityCloser = new FailureActivityCloser(activity, continuation);
        failureActivityCloser.event = event;
        return failureActivityCloser;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ru.evtatia.sdk.auth.qrAuth.failure.FailureEvent failureEvent = (ru.evtatia.sdk.auth.qrAuth.failure.FailureEvent) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance per call keeps each event in its own object, so one delivery cannot
        // overwrite another's event field.
        FailureActivityCloser failureActivityCloser = new FailureActivityCloser(activity, continuation);
        failureActivityCloser.event = failureEvent;
        return failureActivityCloser.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed Result, before any event is
        // examined.
        ResultKt.throwOnFailure(obj);

        ru.evtatia.sdk.auth.qrAuth.failure.FailureEvent failureEvent = (ru.evtatia.sdk.auth.qrAuth.failure.FailureEvent) this.event;
        boolean cancelEvent = Intrinsics.areEqual(failureEvent, ru.evtatia.sdk.auth.qrAuth.failure.CancelEvent.INSTANCE);
        Activity activity = this.activity;
        if (cancelEvent) {
            // With a null activity the event is still matched but nothing happens, and Unit is
            // returned.
            if (activity != null) {
                // Result 0 is Activity.RESULT_CANCELED. It is set before finish() so the caller
                // receives it.
                activity.setResult(0);
                activity.finish();
            }
        } else if (Intrinsics.areEqual(failureEvent, ru.evtatia.sdk.auth.qrAuth.failure.SuccessEvent.INSTANCE)) {
            if (activity != null) {
                // The result is set before finish() for the same reason as the cancel branch.
                activity.setResult(200);
                activity.finish();
            }
        } else {
            NoWhenBranchFailures.report();
            return null;
        }
        return Unit.INSTANCE;
    }
}
