package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ActivityLaunchFailure;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.CloseEffect;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.OpenUrlEffect;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.RetryEffect;

import unnamed.CoroutineContinuation;
import unnamed.ErrorReporter;
import unnamed.MviViewModel;
import unnamed.ResultChecks;
import unnamed.SuspendLambdaBase;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Suspend handler for bank list effects. It either opens a bank link, retries or closes.
 */
public final class BankListEffectHandler extends SuspendLambdaBase implements Function2 {

    public Object state;
    public final Context context;
    public final MviViewModel viewModel;
    public final Function0 onRetry;
    public final Function0 onClose;

    public BankListEffectHandler(Context context, MviViewModel mviViewModel, Function0 function0, Function0 function02, CoroutineContinuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = mviViewModel;
        this.onRetry = function0;
        this.onClose = function02;
    }

    @Override
    public final Object invoke(Object bankListEffect, Object continuation) {
        return ((BankListEffectHandler) create((BankListEffect) bankListEffect, (CoroutineContinuation) continuation)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Each call gets a fresh handler that carries the captured context, view model and
        // callbacks. The effect is stored in state for invokeSuspend to read.
        BankListEffectHandler bankListEffectHandler = new BankListEffectHandler(this.context, this.viewModel, this.onRetry, this.onClose, continuation);
        bankListEffectHandler.state = obj;
        return bankListEffectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any effect runs.
        ResultChecks.throwOnFailure(obj);
        BankListEffect bankListEffect = (BankListEffect) this.state;
        if (bankListEffect instanceof OpenUrlEffect) {
            Context context = this.context;
            MviViewModel mviViewModel = this.viewModel;
            final String str = ((OpenUrlEffect) bankListEffect).url;
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10000000 |
                // 0x8000). NEW_TASK lets the start succeed from a Context that is not an activity.
                intent.setFlags(268468224);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can open the bank link; let the view model handle it
                ActivityLaunchFailure activityLaunchFailure = new ActivityLaunchFailure(e);
                mviViewModel.actions.send(activityLaunchFailure);
            }
        } else if (bankListEffect instanceof RetryEffect) {
            this.onRetry.invoke();
        } else if (bankListEffect instanceof CloseEffect) {
            this.onClose.invoke();
        } else {
            // An effect type with no branch is reported, and the handler returns null instead of
            // the unit value.
            ErrorReporter.noBranchMatched();
            return null;
        }
        return UnitValue.instance;
    }
}
