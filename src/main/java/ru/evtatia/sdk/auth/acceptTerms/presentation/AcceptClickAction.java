/*
 * Click callback that turns an accept tap into an AcceptAction for the current route and queues it
 * on the view model's action channel.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.acceptTerms.AcceptAction;
import ru.evtatia.sdk.auth.router.AcceptTerms;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class AcceptClickAction implements Function0 {

    public final MviViewModel featureHolder;
    public final AcceptTerms route;

    public AcceptClickAction(MviViewModel mviViewModel, AcceptTerms route) {
        this.featureHolder = mviViewModel;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        // The process id is read from route at click time, not when this action is constructed.
        AcceptAction acceptAction = new AcceptAction(this.route.getProcessId());
        this.featureHolder.actions.offer(acceptAction);
        return Unit.INSTANCE;
    }
}
