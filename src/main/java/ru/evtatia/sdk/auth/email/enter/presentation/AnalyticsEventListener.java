/*
 * Bridges the analytics logger callback into the email-entry view model; EmailEnterScreen hands
 * one instance to its effect handler.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import ru.evtatia.sdk.auth.email.enter.ProcessTypeSelected;
import ru.evtatia.sdk.auth.router.EmailEnter;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;

import unnamed.MviViewModel;

/**
 * Every analytics event becomes one ProcessTypeSelected action carrying the route's process type.
 */
public final class AnalyticsEventListener implements AnalyticsLogger {
    public final MviViewModel viewModel;
    public final EmailEnter route;

    public AnalyticsEventListener(MviViewModel mviViewModel, EmailEnter authRoute$EmailEnter) {
        this.viewModel = mviViewModel;
        this.route = authRoute$EmailEnter;
    }

    @Override // ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
    public final void onNewEvent(AnalyticsEvent analyticsEvent) {
        // The event is only null-checked, and its contents never shape the action, whose process
        // type always comes from the route captured at construction.
        analyticsEvent.getClass();
        ProcessTypeSelected action = new ProcessTypeSelected(this.route.getProcessType());
        MviViewModel viewModel = this.viewModel;
        viewModel.getClass();
        viewModel.sendAction(action);
    }
}
