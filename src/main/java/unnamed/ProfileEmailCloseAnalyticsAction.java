/*
 * No-argument action that logs the profile email-change close event, with no parameters, through
 * the analytics of the email-change fragment's view model, then returns Unit. The view model is
 * fetched again on every invocation.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProfileEmailCloseAnalyticsAction implements Function0 {
    public final EmailChangeFragment fragment;

    public ProfileEmailCloseAnalyticsAction(EmailChangeFragment emailChangeFragment) {
        this.fragment = emailChangeFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] delegates = EmailChangeFragment.delegates;
        this.fragment.getViewModel().analytics.event("profile_email_change_close_enter", null);
        return Unit.INSTANCE;
    }
}
