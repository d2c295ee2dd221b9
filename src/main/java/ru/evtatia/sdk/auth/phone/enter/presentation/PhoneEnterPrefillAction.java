/*
 * Runs as a coroutine body that picks the country calling code to prefill on the phone entry
 * screen and passes it on as a LoadData action. The route's own prefilled code wins; otherwise the
 * code whose country matches countryCode is used, and failing that ByteUtils.first over the
 * route's list. An empty list yields a blank code. The chosen code is packed with the route's
 * process type, the state's current value and the phone from resultData, then handed to
 * actionHandler's actions.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.internal.Intrinsics;
import ru.evtatia.sdk.auth.router.PhoneEnter;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.phone.enter.LoadData;
import ru.evtatia.sdk.auth.router.AuthRoute;

import unnamed.ActionHandler;
import unnamed.ByteUtils;
import unnamed.CoroutineScope;
import unnamed.Objects2;
import unnamed.State;
import unnamed.SuspendLambda;
import kotlin.Unit;

public final class PhoneEnterPrefillAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneEnter phoneEnter;
    public final ActionHandler actionHandler;
    public final ResultData resultData;
    public final String countryCode;
    public final State state;

    public PhoneEnterPrefillAction(PhoneEnter phoneEnter, ActionHandler actionHandler, ResultData resultData, String countryCode, State state, Continuation continuation) {
        super(2, continuation);
        this.phoneEnter = phoneEnter;
        this.actionHandler = actionHandler;
        this.resultData = resultData;
        this.countryCode = countryCode;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance carrying the same captured values, so each run gets its own
        // continuation while the inputs stay fixed.
        return new PhoneEnterPrefillAction(this.phoneEnter, this.actionHandler, this.resultData, this.countryCode, this.state, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast; the body does not read it.
        return ((PhoneEnterPrefillAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        CountryCallingCode prefilledCountryCallingCode;
        // The fallbacks only run on a non-empty list, so ByteUtils.first is never reached on an
        // empty one.
        if (!this.phoneEnter.getCountryCallingCodes().isEmpty()) {
            prefilledCountryCallingCode = this.phoneEnter.getPrefilledCountryCallingCode();
            if (prefilledCountryCallingCode == null) {
                // Fall back to the code of the given country, then to the first available one
                Iterator<CountryCallingCode> it = this.phoneEnter.getCountryCallingCodes().iterator();
                CountryCallingCode countryCallingCodeFirst;
                while (true) {
                    if (!it.hasNext()) {
                        countryCallingCodeFirst = null;
                        break;
                    }
                    CountryCallingCode next = it.next();
                    // The first match wins, compared null-safely: with codes for "ru" then "kz"
                    // and countryCode "kz", the "kz" entry is taken; with "us", none match.
                    if (Intrinsics.areEqual(next.getCountryCode(), this.countryCode)) {
                        countryCallingCodeFirst = next;
                        break;
                    }
                }
                prefilledCountryCallingCode = countryCallingCodeFirst;
                if (prefilledCountryCallingCode == null) {
                    prefilledCountryCallingCode = ByteUtils.first(this.phoneEnter.getCountryCallingCodes());
                }
            }
        } else {
            // No codes at all yields a blank placeholder rather than null.
            prefilledCountryCallingCode = new CountryCallingCode("", "", "");
        }
        LoadData loadData = new LoadData(prefilledCountryCallingCode, this.phoneEnter.getProcessType(), (String) this.state.getValue(), this.resultData.getPhone());
        ActionHandler actionHandler = this.actionHandler;
        // Throws a NullPointerException here if actionHandler is null, before send.
        actionHandler.getClass();
        actionHandler.actions.send(loadData);
        // Nothing in the body suspends, so it finishes in one step with Unit.
        return Unit.INSTANCE;
    }
}
