/*
 * Single-argument function whose behavior is picked by kind, with target cast to a different type
 * in each branch: 0 maps bound ids to catalog items, 1 refreshes a profile view model when a
 * bundle flag is set, 2 forwards bind parameters to a use case, 3 reloads the start screen's view
 * model, and any other value finishes a subscription-code success by fading out content. The
 * caller must pair each kind with a target and argument of the matching type, or the casts throw
 * ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import ru.ralnotra.android.feature.start.StartFragment;
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.catalog.CatalogProduct;

public final class DispatchingFunction7 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchingFunction7(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BoundData boundData = (BoundData) obj2;
                List list = (List) obj;
                list.getClass();
                ArrayList products = new ArrayList<>();
                // Keeps, in id order, the first product of the list matching each bound id.
                for (Number number : (Iterable<Number>) boundData.getIds()) {
                    long id = number.longValue();
                    Iterator iterator = ((Iterable) list).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((CatalogProduct) candidate).getId() != id);
                    CatalogProduct product = (CatalogProduct) candidate;
                    if (product != null) {
                        products.add(product);
                    }
                }
                // The second pass converts each kept product with toItem, keeping the order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                Iterator it = products.iterator();
                while (it.hasNext()) {
                    arrayList.add(((CatalogProduct) it.next()).toItem());
                }
                return arrayList;
            case 1:
                ProfileViewModel2 profileViewModel2 = (ProfileViewModel2) obj2;
                // A missing key reads as false, so no refresh happens.
                if (((Bundle) obj).getBoolean("profile_screen_need_refresh_key", false)) {
                    profileViewModel2.onAction(ProfileAction.Refresh.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                OrderingCatalogNodesUseCase useCase = (OrderingCatalogNodesUseCase) obj2;
                BindParams params = (BindParams) obj;
                return useCase.bind(params);
            case 3:
                StartFragment startFragment = (StartFragment) obj2;
                StartFragment.Companion companion = StartFragment.Companion;
                startFragment.getViewModel().reload();
                return Unit.INSTANCE;
            default:
                SubscriptionCodeFragment subscriptionCodeFragment = (SubscriptionCodeFragment) obj2;
                SubscriptionCodeFragment.Companion companion2 = SubscriptionCodeFragment.Companion;
                // The flag is set before the null check, so it is recorded even when no fade runs.
                subscriptionCodeFragment.hasSuccessReceived = true;
                ViewFadeAnimator viewFadeAnimator = subscriptionCodeFragment.viewHolderCallbacks;
                if (viewFadeAnimator != null) {
                    FragmentRunnable fragmentRunnable = new FragmentRunnable(subscriptionCodeFragment, 1);
                    // Fades the content view to transparent over 500 ms, then runs a
                    // DelayedAnimationRunnable wrapping a FragmentRunnable of kind 1.
                    viewFadeAnimator.host.contentView.animate().alpha(0.0f).setDuration(500L).withEndAction(new DelayedAnimationRunnable(viewFadeAnimator, fragmentRunnable));
                }
                return Unit.INSTANCE;
        }
    }
}
