/*
 * Serves as a Kotlin single-argument callback for three unrelated jobs chosen by kind. Kind 0
 * renders a PickUpItem into a checkout address binding, kind 1 applies an extension-settings load
 * Result to a SettingsViewModel, and any other kind turns offer code updates into a completion
 * event on a MediatorLiveData. The constructor fixes kind, target and extra, and invoke casts them
 * and its argument to the types its branch expects. All fields are final, so nothing carries over
 * between calls, and every handled path returns Unit.INSTANCE.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.code.OfferCodeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.LinkedHashMap;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.TimeBasedData;
import ru.ralnotra.android.common.model.offers.OfferCode;
import ru.ralnotra.android.common.model.offers.OfferIds;
import ru.ralnotra.android.common.model.subscription.ExtensionSettings;
import ru.ralnotra.android.common.ui.IResourceString;
import ru.ralnotra.android.common.ui.ResourceString;

public final class ScreenStateAction implements Function1 {
    /**
     * Selects the branch in invoke: 0 for checkout pickup state, 1 for a settings load result, any
     * other value for offer code data.
     */
    public final int kind;
    /**
     * Object the branch acts on: CheckoutAddressBinding for 0, SettingsViewModel for 1,
     * MediatorLiveData otherwise.
     */
    public final Object target;
    /**
     * Helper for the branch: OrderingCheckoutFragment for 0, the LiveData source to detach for 1,
     * OfferCodeViewModel otherwise.
     */
    public final Object extra;

    /**
     * kind must match the runtime types of target and extra, because invoke casts them without
     * checks and a mismatch throws ClassCastException.
     */
    public ScreenStateAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object view) {
        int i = this.kind;
        // Holds the first selected option child found by the loops below and stays null when no
        // child is selected.
        View markerView = null;

        switch (i) {
            case 0:
                CheckoutAddressBinding checkoutAddressBinding = (CheckoutAddressBinding) this.target;
                View closeButton = checkoutAddressBinding.closeImage;
                ViewGroup viewGroup = checkoutAddressBinding.buttonsLayout;
                TextView textView = checkoutAddressBinding.deliveryLabel;
                View orderOverlay = checkoutAddressBinding.overlayContainer;
                TextView textView2 = checkoutAddressBinding.commentLabel;
                View switchContainer = checkoutAddressBinding.formLayout;
                TextView textView3 = checkoutAddressBinding.totalLabel;

                OrderingCheckoutFragment fragment = (OrderingCheckoutFragment) this.extra;
                PickUpItem state = (PickUpItem) view;
                OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.companion;

                // A null state renders nothing and leaves the views as they were.
                if (state == null) {
                    return Unit.INSTANCE;
                }

                // McAuto and NightWindow items are handled inside this block and Cell items after
                // it, all in the same way: form, total and comment labels hidden, overlay shown
                // with the item's description, and the close image aligned to the selected option.
                if (!(state instanceof PickUpItem.CellPickUpItem)) {
                    if (state instanceof PickUpItem.McAutoPickUpItem) {
                        switchContainer.setVisibility(8);
                        textView3.setVisibility(8);
                        textView2.setVisibility(8);
                        orderOverlay.setVisibility(0);
                        ResourceString description = ((PickUpItem.McAutoPickUpItem) state).description;
                        Resources res = fragment.getResources();
                        textView.setText(description.resolve(res));

                        int j = 0;
                        int idx = 0;
                        // Scans the buttons layout's children in order and stops at the first
                        // whose tag is an OptionTag with selected set; untagged or unselected
                        // children are passed over.
                        while (idx < viewGroup.getChildCount()) {
                            int i3 = idx + 1;
                            View child = viewGroup.getChildAt(idx);

                            if (child == null) {
                                // getChildAt returns null for an index outside the child range;
                                // that case goes to IndexErrors.outOfBounds and invoke returns
                                // null.
                                IndexErrors.outOfBounds();
                                return null;
                            }

                            Object tag = child.getTag();
                            OptionTag tagData = tag instanceof OptionTag ? (OptionTag) tag : null;

                            if (tagData != null && tagData.selected) {
                                markerView = child;
                                j = 1;

                                break;
                            }

                            idx = i3;
                        }

                        // j is 1 only when a selected child was found; otherwise the close image
                        // becomes INVISIBLE (4), which keeps its layout space, rather than GONE.
                        if (j != 0) {
                            fragment.alignArrowTo(closeButton, markerView);
                        } else {
                            closeButton.setVisibility(4);
                        }

                        return Unit.INSTANCE;
                    }

                    if (state instanceof PickUpItem.NightWindowPickUpItem) {
                        switchContainer.setVisibility(8);
                        textView3.setVisibility(8);
                        textView2.setVisibility(8);
                        orderOverlay.setVisibility(0);
                        ResourceString description = ((PickUpItem.NightWindowPickUpItem) state).description;
                        Resources res = fragment.getResources();
                        textView.setText(description.resolve(res));

                        int j = 0;
                        int idx = 0;
                        while (idx < viewGroup.getChildCount()) {
                            int i3 = idx + 1;
                            View child = viewGroup.getChildAt(idx);

                            if (child == null) {
                                IndexErrors.outOfBounds();
                                return null;
                            }

                            Object tag = child.getTag();
                            OptionTag tagData = tag instanceof OptionTag ? (OptionTag) tag : null;

                            if (tagData != null && tagData.selected) {
                                markerView = child;
                                j = 1;

                                break;
                            }

                            idx = i3;
                        }

                        if (j != 0) {
                            fragment.alignArrowTo(closeButton, markerView);
                        } else {
                            closeButton.setVisibility(4);
                        }

                        return Unit.INSTANCE;
                    }

                    // Only StandardPickUpItem gets past here; any other subtype goes to
                    // WhenErrors.noBranch and returns null.
                    if (!(state instanceof PickUpItem.StandardPickUpItem)) {
                        WhenErrors.noBranch();
                        return null;
                    }

                    DeliveryItemState deliveryState = ((PickUpItem.StandardPickUpItem) state).item;
                    ItemLabel labelData = deliveryState.label;
                    boolean enabled = deliveryState.enabled;

                    // A TextItemLabel shows just the total label with its resolved text; any other
                    // label shows the form layout with title, icon, an optional switch and an
                    // arrow.
                    if (labelData instanceof ItemLabel.TextItemLabel) {
                        switchContainer.setVisibility(8);
                        textView3.setVisibility(0);
                        ResourceString labelText = ((ItemLabel.TextItemLabel) labelData).text;
                        Resources res = fragment.getResources();
                        textView3.setText(labelText.resolve(res));
                    } else {
                        TextView labelView = checkoutAddressBinding.intercomLabel;
                        SwitchCompat switchButton = checkoutAddressBinding.defaultSwitch;

                        switchContainer.setVisibility(0);
                        textView3.setVisibility(8);
                        // Activated follows the selected flag and clickability follows enabled, so
                        // a disabled item stays shown but ignores taps.
                        switchContainer.setActivated(deliveryState.selected);
                        switchContainer.setClickable(enabled);

                        IResourceString labelResource = labelData.getTitle();
                        Resources res = fragment.getResources();
                        labelView.setText(labelResource.resolve(res));

                        checkoutAddressBinding.pinImage.setImageResource(labelData.getIconRes());
                        switchButton.setVisibility(deliveryState.showSwitch ? 0 : 8);
                        // The listener is detached before setChecked and attached again after it,
                        // so restoring the stored switch state does not call
                        // deliveryCheckedListener as though the user had toggled it.
                        switchButton.setOnCheckedChangeListener(null);
                        switchButton.setChecked(deliveryState.switchChecked);
                        switchButton.setOnCheckedChangeListener(fragment.deliveryCheckedListener);

                        // Only enabled items get an end arrow drawable; a resource ID of 0 leaves
                        // that side empty.
                        labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                enabled ? com.apegroup.mcdonaldsrussia.R.drawable.common_ic_arrow_right : 0,
                                0
                        );
                    }

                    // Standard items always hide the overlay and show the comment label, then hand
                    // that label and the item state to bindErrorText.
                    orderOverlay.setVisibility(8);
                    textView2.setVisibility(0);

                    OrderingCheckoutFragment.bindErrorText(textView2, deliveryState, true);

                    return Unit.INSTANCE;
                }

                // CellPickUpItem path, with the same steps as the McAuto and NightWindow branches
                // above.
                switchContainer.setVisibility(8);
                textView3.setVisibility(8);
                textView2.setVisibility(8);
                orderOverlay.setVisibility(0);
                ResourceString description = ((PickUpItem.CellPickUpItem) state).description;
                Resources res = fragment.getResources();
                textView.setText(description.resolve(res));

                int j = 0;
                int idx = 0;
                while (idx < viewGroup.getChildCount()) {
                    int i3 = idx + 1;
                    View child = viewGroup.getChildAt(idx);

                    if (child == null) {
                        IndexErrors.outOfBounds();
                        return null;
                    }

                    Object tag = child.getTag();
                    OptionTag tagData = tag instanceof OptionTag ? (OptionTag) tag : null;

                    if (tagData != null && tagData.selected) {
                        markerView = child;
                        j = 1;

                        break;
                    }

                    idx = i3;
                }

                if (j != 0) {
                    fragment.alignArrowTo(closeButton, markerView);
                } else {
                    closeButton.setVisibility(4);
                }

                return Unit.INSTANCE;
            case 1:
                // Success stores the ExtensionSettings both in the live data and in
                // currentSettings and resets viewState to NONE; Error maps the failure and posts
                // it through errorEvent.
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                LiveData source = (LiveData) this.extra;
                Result resultData = (Result) view;

                if (resultData instanceof Result.Success) {
                    ExtensionSettings settings = (ExtensionSettings) ((Result.Success) resultData).getData();

                    settingsViewModel.extensionSettings.setValue(settings);
                    settingsViewModel.currentSettings = settings;
                    settingsViewModel.viewState.setValue(SettingsViewModel.State.NONE);
                } else {
                    // A Result that is neither Success nor Error goes to WhenErrors.noBranch and
                    // skips the cleanup below.
                    if (!(resultData instanceof Result.Error)) {
                        WhenErrors.noBranch();
                        return null;
                    }

                    EventKt.invoke(settingsViewModel.errorEvent, ErrorMapper.map(((Result.Error) resultData).getFailure()));
                }

                // Both outcomes clear loading and remove the source from extensionSettings, so the
                // mediator takes one result per load and ignores later emissions of that source.
                settingsViewModel.loading.setValue(Boolean.FALSE);
                settingsViewModel.extensionSettings.removeSource(source);

                return Unit.INSTANCE;
            default:
                MediatorLiveData mediator = (MediatorLiveData) this.target;
                OfferCodeViewModel offerCodeViewModel = (OfferCodeViewModel) this.extra;

                // A completed transaction only detaches resultSource; an incomplete one with a
                // scanned code emits an event and tracks success; null data or a null code does
                // nothing.
                TimeBasedData offerCodeData = (TimeBasedData) view;
                boolean shouldCompleteFlow = false;
                OfferCode offerCode;

                if (offerCodeData == null || (offerCode = (OfferCode) offerCodeData.getData()) == null || !offerCode.isTransactionCompleted()) {
                    if (offerCodeData != null && (offerCode = (OfferCode) offerCodeData.getData()) != null) {
                        // areEqual against Boolean.TRUE makes a null codeScanned count as not
                        // scanned; e.g. completed false with scanned true emits the event, while
                        // scanned null does nothing.
                        shouldCompleteFlow = Intrinsics.areEqual(offerCode.getCodeScanned(), Boolean.TRUE);
                    }

                    if (shouldCompleteFlow) {
                        // Each qualifying update posts a fresh Event and makes one analytics call,
                        // so two scanned but incomplete updates give two events.
                        mediator.setValue(new Event(Unit.INSTANCE));

                        AnalyticsTracker analytics = offerCodeViewModel.analytics;
                        // The parameters start with screen_name set to OfferQRDone; offer ID
                        // entries are added only while boundOfferIds holds a value.
                        LinkedHashMap analyticsParams = MapUtils.mapOfPairs(new cfd<>("screen_name", "OfferQRDone"));

                        BoundData<OfferIds> boundOfferIds = offerCodeViewModel.boundOfferIds.getValue();

                        if (boundOfferIds != null) {
                            OfferCodeViewModel.putOfferIdParams(analyticsParams, boundOfferIds);
                        }

                        analytics.trackEvent("offer_qr_success", analyticsParams);
                    }
                } else {
                    // Once isTransactionCompleted is true the mediator stops observing
                    // resultSource, and no event is posted for that update.
                    mediator.removeSource(offerCodeViewModel.resultSource);
                }

                return Unit.INSTANCE;
        }
    }
}
