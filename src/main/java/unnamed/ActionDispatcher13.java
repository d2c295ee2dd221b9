/*
 * Runs one of four single-argument callbacks, chosen by kind. Each branch casts the stored target
 * and the argument to the types it expects. Kind 0 shows a notification dialog on an AuthFragment.
 * Kind 1 feeds text into a MonopolyFormFragment's view model. Kind 2 logs a catalog tap and then
 * opens the tapped order. Any other kind packs a rounded size value into an IntOffsetValue.
 */
package unnamed;

import ru.ralnotra.android.feature.auth.AuthFragment;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto;

public final class ActionDispatcher13 implements Function1 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and every other value takes the
     * default case.
     */
    public final int kind;
    /**
     * Must match the runtime type the chosen kind casts to, or invoke throws ClassCastException
     * before doing anything.
     */
    public final Object target;

    public ActionDispatcher13(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Fragment fragment = (AuthFragment) target;
                NotificationParam it = (NotificationParam) param;
                AuthFragment.Companion companion = AuthFragment.Companion;
                // getClass serves as a null check, so a null parameter throws NullPointerException
                // before any dialog is created.
                it.getClass();
                int dialogStyle = NotificationDialogs.style;
                // The dialog goes on the fragment's child fragment manager, with the parameter's
                // own tag as the fragment tag.
                NotificationDialogs.Companion.create(it).show(fragment.getChildFragmentManager(), it.tag);
                return Unit.INSTANCE;
            }
            case 1: {
                MonopolyFormFragment formFragment = (MonopolyFormFragment) target;
                String value = (String) param;
                MonopolyFormFragment.Companion companion2 = MonopolyFormFragment.Companion;
                // A null string throws here, so onInput never receives null.
                value.getClass();
                formFragment.getViewModel().onInput(value, false);
                return Unit.INSTANCE;
            }
            case 2: {
                OrderingCatalogFragment catalogFragment = (OrderingCatalogFragment) target;
                OrderDto order = (OrderDto) param;
                OrderingCatalogFragment.Companion companion3 = OrderingCatalogFragment.Companion;
                order.getClass();
                OrderingCatalogViewModel viewModel = catalogFragment.getViewModel();
                AnalyticsTracker analyticsTracker = viewModel.analytics;
                // A fresh map is built on each tap and holds only the screen_name taken from the
                // view model's ScreenInfo.
                LinkedHashMap params = new LinkedHashMap<>();
                ScreenInfo screenInfo = viewModel.screenInfo;
                params.put("screen_name", screenInfo.screenName);
                Unit unit = Unit.INSTANCE;
                // Tracking runs before navigation, so an exception thrown by the tracker would
                // keep the order screen from opening.
                analyticsTracker.trackEvent("tap_order_catalog_ordering", params);
                catalogFragment.getNavigator().openOrder(order);
                return Unit.INSTANCE;
            }
            default: {
                Function0 readSize = (Function0) target;
                DensityConverter density = (DensityConverter) param;
                // The rounded value goes into the upper 32 bits and leaves the lower 32 bits zero.
                // For example, 12.6 rounds to 13 and gives 13L << 32. The cast to long happens
                // before the shift, so a negative result such as -3 keeps its sign in the upper
                // half.
                long packedValue = (long) MathUtils.roundToInt(((Number) readSize.invoke()).floatValue()) << 32;
                return new IntOffsetValue(packedValue);
            }
        }
    }

}
