/*
 * Runs one of two coroutine steps chosen by kind. Kind 0 shows the incoming AlertMessage on the
 * AlertHostState held in payload. Any other kind closes the Activity held in payload with result
 * -1 (Activity.RESULT_OK) when the input is SUCCESS. Both create and invoke build a fresh instance
 * carrying the same payload, with the argument as its input, so each call runs on its own copy.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import android.app.Activity;

import ru.evtatia.sdk.auth.qrAuth.success.QrSuccessResult;

import unnamed.AlertMessage;
import unnamed.NoWhenBranchFailures;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * One class serves two suspend lambdas, picked by kind. Kind 0 shows an AlertMessage on a
 * AlertHostState. Any other kind handles a QrSuccessResult for an Activity.
 */
public final class OauthNotFoundSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the alert path and any other value the QR path; copies made by create or invoke
     * use 1 for the QR path.
     */
    public final int kind;
    public final Object payload;
    /**
     * Argument of the current call, set by create or invoke before invokeSuspend reads it.
     */
    public Object input;

    public OauthNotFoundSuspendAction(Object payload, Continuation continuation, int kind) {
        // Arity 2 matches the value and continuation that invoke takes.
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                OauthNotFoundSuspendAction oneCall = new OauthNotFoundSuspendAction((AlertHostState) this.payload, continuation, 0);
                oneCall.input = value;
                return oneCall;
            }
            default: {
                OauthNotFoundSuspendAction oneCall = new OauthNotFoundSuspendAction((Activity) this.payload, continuation, 1);
                oneCall.input = value;
                return oneCall;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        switch (kind) {
            case 0: {
                AlertMessage alertMessage = (AlertMessage) value;
                Continuation continuation2 = (Continuation) continuationArg;
                OauthNotFoundSuspendAction oneCall = new OauthNotFoundSuspendAction((AlertHostState) this.payload, continuation2, 0);
                oneCall.input = alertMessage;
                // Passing Unit as the resume result lets throwOnFailure pass, so the step runs at
                // once.
                return oneCall.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                QrSuccessResult qrSuccessResult = (QrSuccessResult) value;
                Continuation continuation2 = (Continuation) continuationArg;
                OauthNotFoundSuspendAction oneCall = new OauthNotFoundSuspendAction((Activity) this.payload, continuation2, 1);
                oneCall.input = qrSuccessResult;
                return oneCall.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, so the alert is not shown
                // after an error.
                ResultKt.throwOnFailure(result);
                ((AlertMessage) this.input).show((AlertHostState) payload);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                if (Intrinsics.areEqual(this.input, QrSuccessResult.SUCCESS)) {
                    Activity activity = (Activity) payload;
                    if (activity != null) {
                        activity.setResult(-1);
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
                // Any input other than SUCCESS, including null, is reported here and the step
                // returns null.
                NoWhenBranchFailures.report();
                return null;
            }
        }
    }
}
