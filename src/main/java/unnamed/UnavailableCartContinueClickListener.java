/*
 * Click handler on the unavailable-cart screen: it logs the good_btn_press_unavailable_cart
 * analytics event with view_clicked true and the screen name, then posts a new continue event on
 * the view model.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartFragment;
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartViewModel;

public final class UnavailableCartContinueClickListener implements View.OnClickListener {
    public final UnavailableCartFragment fragment;

    public UnavailableCartContinueClickListener(UnavailableCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        UnavailableCartFragment fragment = this.fragment;
        UnavailableCartViewModel viewModel = fragment.getViewModel();

        AnalyticsTracker analytics = viewModel.analytics;
        Pair[] params = new Pair[2];
        params[0] = new Pair("view_clicked", Boolean.TRUE);
        params[1] = new Pair("screen_name", "UnavailableCartFragment");

        analytics.logEvent("good_btn_press_unavailable_cart", MapsKt.mapOf(params));

        // A new Event wraps Unit on every click, so each click sets a new value on continueEvents.
        viewModel.continueEvents.setValue(new Event(Unit.INSTANCE));
    }
}
