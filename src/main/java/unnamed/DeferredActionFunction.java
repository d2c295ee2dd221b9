/*
 * One callback class that serves three unrelated deferred actions, chosen by the type code given
 * at construction. The target is cast to whatever type that branch needs.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardViewModel;

import kotlin.Unit;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Link;
import ru.ralnotra.android.common.model.Result;
import ru.evtatia.sdk.kassa.payments.contract.additional_info.AdditionalInfoActivity;

public final class DeferredActionFunction implements Function0 {
    public final int type;
    public final Object target;

    /**
     * Note the argument order: target comes first, then type. The target must match the branch
     * that type selects, or invoke throws ClassCastException.
     */
    public DeferredActionFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // Type 0 builds a new ScrollOffsetState from the layout spec on every call.
            case 0:
                {
                    LayoutSpec layoutSpec = (LayoutSpec) target;
                    return new ScrollOffsetState(layoutSpec);
                }
            // Type 1 emits the current subscription's link as a one-shot event. It does this only
            // when the result is a success and its data has a non-null link; otherwise nothing
            // happens.
            case 1:
                {
                    SubscriptionActiveCardViewModel subscriptionActiveCardViewModel = (SubscriptionActiveCardViewModel) target;
                    Result<SubscriptionInfo2> subscriptionInfoResult = subscriptionActiveCardViewModel.subscriptionResult.getValue();
                    if (subscriptionInfoResult != null && subscriptionInfoResult instanceof Result.Success) {
                        Link link = ((SubscriptionInfo2) ((Result.Success) subscriptionInfoResult).getData()).link;
                        if (link != null) {
                            subscriptionActiveCardViewModel.linkEvent.setValue(new Event<>(link));
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Any other type code treats the target as the additional info activity and finishes
            // it.
            default:
                {
                    Activity activity = (AdditionalInfoActivity) target;
                    activity.finish();
                    return Unit.INSTANCE;
                }
        }
    }
}
