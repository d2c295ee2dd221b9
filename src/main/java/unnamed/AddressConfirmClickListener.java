/*
 * Handles a tap on the address map's confirm control, choosing what to do from the view model's
 * map state and whether an address is already selected. Nothing happens while the view model holds
 * no address. The NEED_CHECK state logs an event, starts a delivery check and stops there.
 * Otherwise, a selected address starts the selection coroutine and runs the confirm callback at
 * once. An unselected address starts a loading coroutine instead, which receives the callback. The
 * job stored in the view model keeps repeated taps from starting a second loading coroutine.
 */
package unnamed;

import kotlinx.coroutines.NonCancellable;
import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment;
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapViewModel;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.common.model.ordering.Address;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class AddressConfirmClickListener implements View.OnClickListener {
    public final AddressMapFragment fragment;
    public final AddressMapBinding navigator;

    public AddressConfirmClickListener(AddressMapFragment fragment, AddressMapBinding navigator) {
        this.fragment = fragment;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        AddressMapFragment.Companion companion = AddressMapFragment.Companion;
        AddressMapFragment fragment = this.fragment;
        AddressMapViewModel viewModel = fragment.getViewModel();
        // Read once per tap and used by both later branches, so the select path and the loading
        // coroutine see the same value.
        boolean booleanValue = (Boolean)fragment.lazyMapScroll.getValue();
        // Built before branching: the selected path calls it directly, while the loading path
        // hands it to the coroutine to call later.
        ConfirmAddressCallback callback = new ConfirmAddressCallback(fragment, navigator);

        ScreenViewEvent screenAnalytics = viewModel.screenAnalytics;
        AnalyticsTracker analyticsTracker2 = viewModel.analyticsTracker2;
        LiveData viewState = viewModel.viewState;
        Address address = viewModel.addressLiveData.getValue();
        if (address != null) {
            // CHECK_SUCCESS only adds an analytics event and does not return, so the tap continues
            // into the selected or loading branch below.
            if (viewState.getValue() == AddressMapViewModel.AddressMapState.CHECK_SUCCESS) {
                Pair[] pairs = new Pair[2];
                String screenName = screenAnalytics.screenName;
                pairs[0] = new Pair<>("screen_name", screenName);
                Boolean viewClicked = true;
                pairs[1] = new Pair<>("view_clicked", viewClicked);
                analyticsTracker2.trackEvent("press_btn_order_to_this_address", MapsKt.mapOf(pairs));
            }

            // NEED_CHECK returns after launching the check, so the select and load branches never
            // run in this state.
            if (viewState.getValue() == AddressMapViewModel.AddressMapState.NEED_CHECK) {
                Pair[] pairs = new Pair[2];
                String screenName = screenAnalytics.screenName;
                pairs[0] = new Pair<>("screen_name", screenName);
                Boolean viewClicked = true;
                pairs[1] = new Pair<>("view_clicked", viewClicked);
                analyticsTracker2.trackEvent("press_btn_check_delivery_address", MapsKt.mapOf(pairs));
                viewModel.isSearchPending.setValue(true);
                CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new AddressMapPositiveClick(viewModel, address, null), 3);
                return;
            }

            Object selected = viewModel.isAddressSelected.getValue();
            Boolean trueValue = true;
            if (Intrinsics.areEqual(selected, trueValue)) {
               // Passing NonCancellable as the context detaches this job from the view-model
               // scope's job, so clearing the view model does not cancel the selection.
               CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(viewModel), NonCancellable.INSTANCE, null, new SelectAddressCoroutine(viewModel, address, null), 2);

               // The push event and the delivery tab subtitle change happen only when the lazy
               // scroll flag is true.
               if (booleanValue) {
                  viewModel.addressPushEvent.send();
                  viewModel.deliveryTabSubtitle.update(DistributionChannel.DELIVERY);
               }

               // The callback runs straight after the launch and does not wait for the selection
               // coroutine to finish.
               callback.invoke();
               return;
            } else {
                // The loading flag is set even when an active job already exists and no new
                // coroutine is started.
                viewModel.isAddressLoading.setValue(trueValue);

                Job job = viewModel.mapObjectCollection;
                // The launched job is stored in mapObjectCollection, so a repeat tap while it is
                // active only sets the loading flag again.
                if (job == null || !job.isActive()) {
                    viewModel.mapObjectCollection = CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new OnPositiveClickCoroutine(viewModel, address, booleanValue, callback, null), 3);
                    return;
                }
            }
        }
    }
}
