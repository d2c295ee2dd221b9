/*
 * One Function1 type whose kind, fixed at construction, selects one of three reactions to a
 * received value. Kind 0 opens a URL from a CustomScreenFragment, kind 1 dismisses a
 * SpendConfirmFragment, and any other kind posts an event in SubscriptionRepositoryImpl. The
 * target must match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.feature.transition.CustomScreenFragment;
import ru.ralnotra.android.repository.subscription.impl.SubscriptionRepositoryImpl;

import kotlin.Unit;

import ru.ralnotra.android.common.coupling.Event;

public final class EventForwarder implements Function1 {
    public final int kind;

    public final Object target;

    public EventForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit;
        int kindValue;
        Object target;
        kindValue = this.kind;
        target = this.target;
        switch (kindValue) {
        case 0:
            final CustomScreenFragment fragment;
            String url;
            fragment = (CustomScreenFragment) target;
            // The value must be a String URL; it is handed to the fragment's navigator.
            url = (String) value;
            CustomScreenFragment.Companion companion;
            companion = CustomScreenFragment.Companion;
            fragment.getNavigator().openUrl(url);
            break;
        case 1:
            final SpendConfirmFragment fragment2;
            Unit unit1;
            fragment2 = (SpendConfirmFragment) target;
            unit1 = (Unit) value;
            SpendConfirmFragment.Companion companion2;
            companion2 = SpendConfirmFragment.Companion;
            // A null value throws NullPointerException here, before the dismiss.
            unit1.getClass();
            fragment2.dismiss();
            break;
        // Every kind other than 0 and 1 lands here. A fresh Event wrapping Unit is set on
        // activeStatusEvent, so each call produces a new event even though the payload is always
        // the same.
        default:
            final SubscriptionRepositoryImpl repository;
            repository = (SubscriptionRepositoryImpl) target;
            Unit unit2;
            unit2 = (Unit) value;

            unit = Unit.INSTANCE;
            repository.activeStatusEvent.setValue(new Event<>(unit));
            return unit;
        }
        return Unit.INSTANCE;
    }
}
