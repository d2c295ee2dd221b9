/*
 * Routes one incoming value to one of five handlers, chosen by caseIndex, each working on its
 * target cast to the expected type. The handlers close an email screen, switch loyalty spending
 * off, load promocodes for a gift card, show a swipe refresh state, and save an initial entry
 * point failure into a SavedStateHandle. The gift card case returns LiveData, while the others
 * return Unit or null.
 */
package unnamed;

import ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendViewModel;
import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.ralnotra.android.common.model.promocode.PromocodeResult;
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint;

public final class SwitchFunction2 implements Function1 {

    public final int caseIndex;
    public final Object target;

    public SwitchFunction2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object event) {
        switch (caseIndex) {
            case 0:
                return closeScreen((OrderingChangedEmailFragment) target, (Unit) event);

            case 1:
                return disableLoyalty((LoyaltySpendViewModel) target, (NonNullValue) event);

            case 2:
                return loadGiftcard((PromocodeLoader) target, (PromocodeResult.Giftcard) event);

            case 3:
                return showRefreshing((ListBinding) target, (Boolean) event);

            default:
                return saveInitialFailure((SavedStateHandle) target, (EntryPoint.State) event);
        }
    }

    private static final Unit closeScreen(OrderingChangedEmailFragment orderingChangedEmailFragment, Unit canceled) {
        OrderingChangedEmailFragment.Companion companion = OrderingChangedEmailFragment.Companion;
        // The cancel value is only null-checked, so any non-null Unit navigates back.
        canceled.getClass();
        orderingChangedEmailFragment.navigateBack();
        return Unit.INSTANCE;
    }

    private static final Unit disableLoyalty(LoyaltySpendViewModel loyaltySpendViewModel, NonNullValue next) {
        next.getClass();
        // Any non-null value turns loyalty spending off; the value itself is never read.
        loyaltySpendViewModel.enabled.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    // Without a gift card the result is an empty live value.
    private static final LiveData loadGiftcard(PromocodeLoader promocodeLoader, PromocodeResult.Giftcard cert) {
        if (cert == null) {
            ConstantHolder scope = LiveDataExtensionsKt.scope;
            // The live value starts out holding null, so an observer receives null rather than
            // nothing.
            return new MutableLiveData<>(null);
        }
        LiveData loadPromocodes = PromocodeLoader.loadPromocodes(promocodeLoader, false, null, 3);
        GiftcardMapFunction giftcardMapFunction = new GiftcardMapFunction(cert, 6);
        // Each value emitted by loadPromocodes is mapped through a GiftcardMapFunction built from
        // this card with case value 6.
        return Transformations.map(loadPromocodes, giftcardMapFunction);
    }

    private static final Unit showRefreshing(ListBinding listBinding, Boolean visible) {
        SubscriptionSettingsFragment.Companion companion = SubscriptionSettingsFragment.Companion;
        // 8 is View.GONE, so the separate progress view is hidden whenever a refresh state
        // arrives, and the swipe indicator alone shows loading.
        listBinding.progress.setVisibility(8);
        SwipeRefreshLayout swipeRefreshLayout = listBinding.swipeRefresh;
        visible.getClass();
        swipeRefreshLayout.setRefreshing(visible.booleanValue());
        return Unit.INSTANCE;
    }

    private Unit saveInitialFailure(SavedStateHandle handle, EntryPoint.State next) {
        Unit result = null;
        // InitialError stores its failure under key m.c. Init changes nothing but still yields
        // Unit. Any other state is reported, and the method returns null if report returns.
        if (next instanceof EntryPoint.State.InitialError) {
            handle.set(ru.evtatia.sdk.two_fa.entryPoint.impl.m.c, ((EntryPoint.State.InitialError) next).getFailure());
        } else if (!(next instanceof EntryPoint.State.Init)) {
            NoWhenBranchFailures.report();
            return result;
        }

        result = Unit.INSTANCE;
        return result;
    }
}
