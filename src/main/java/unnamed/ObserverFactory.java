/*
 * Produces a per-screen object chosen by an integer variant and casts the stored lifecycle owner
 * to the screen that variant expects. Variant 0 gives a one-shot event observer that skips
 * unconsumed events, with a callback bound to the choose fragment. Variant 1 gives a plain
 * one-shot observer bound to the subscription card fragment. Any other value finishes the
 * additional-info activity and returns Unit instead of an observer.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardFragment;

import kotlin.Unit;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.OneShotEventObserver;
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver;
import ru.evtatia.sdk.kassa.payments.contract.additional_info.AdditionalInfoActivity;

public final class ObserverFactory implements Function0 {
    public final int variant;
    public final LifecycleOwner owner;

    public ObserverFactory(LifecycleOwner lifecycleOwner, int i) {
        this.variant = i;
        this.owner = lifecycleOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The owner must match the type this variant expects, or the cast throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                PboChooseFragment chooseFragment = (PboChooseFragment) this.owner;
                return new SkipUnconsumedOneShotEventObserver<>(new OwnerEventCallback(chooseFragment, 1));
            case 1:
                SubscriptionActiveCardFragment cardFragment = (SubscriptionActiveCardFragment) this.owner;
                return new OneShotEventObserver<>(new CallbackDispatcher(cardFragment, 6));
            default:
                Activity activity = (AdditionalInfoActivity) this.owner;
                int i = AdditionalInfoActivity.j;
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
