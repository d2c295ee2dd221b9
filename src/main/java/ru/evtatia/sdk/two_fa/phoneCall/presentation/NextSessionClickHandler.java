/*
 * Click callback for the "next available session" control: it sends NextAvailableSession to the
 * view model.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class NextSessionClickHandler implements Function0 {
    public final MviViewModel viewModel;
    public NextSessionClickHandler(MviViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    @java.lang.Override()
    public final Object invoke() {
        // The action is a shared singleton, so repeated clicks send the same instance.
        viewModel.sendAction(PhoneCall.Action.NextAvailableSession.INSTANCE);
        Unit obj = Unit.INSTANCE;
        return obj;
    }
}
