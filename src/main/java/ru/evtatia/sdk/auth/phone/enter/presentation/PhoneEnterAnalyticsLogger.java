/*
 * Passes two-factor analytics events on to the phone-entry view model. Each event's name is
 * compared with the registration call-code and SMS-code event names. A match is re-sent as
 * SendAnalyticsFromTwoFa, tagged with the route's process type.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import ru.evtatia.sdk.auth.analytics.RegistrationEnterCallCode;
import ru.evtatia.sdk.auth.analytics.RegistrationEnterSmsCode;
import ru.evtatia.sdk.auth.phone.enter.SendAnalyticsFromTwoFa;
import ru.evtatia.sdk.auth.router.PhoneEnter;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MviViewModel;

public final class PhoneEnterAnalyticsLogger implements AnalyticsLogger {
    public final MviViewModel viewModel;
    public final PhoneEnter route;

    public PhoneEnterAnalyticsLogger(MviViewModel viewModel, PhoneEnter route) {
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public void onNewEvent(AnalyticsEvent event) {
        // Intrinsics.areEqual is null-safe, so an event with a null name matches neither branch
        // and is dropped like any other unrecognised event. The known singleton is forwarded, not
        // the incoming event object.
        String eventName = event.getEventName();
        if (Intrinsics.areEqual(eventName, RegistrationEnterCallCode.INSTANCE.getEventName())) {
            viewModel.sendAction(new SendAnalyticsFromTwoFa(route.getProcessType(), RegistrationEnterCallCode.INSTANCE));
        } else if (Intrinsics.areEqual(eventName, RegistrationEnterSmsCode.INSTANCE.getEventName())) {
            viewModel.sendAction(new SendAnalyticsFromTwoFa(route.getProcessType(), RegistrationEnterSmsCode.INSTANCE));
        }
    }
}
