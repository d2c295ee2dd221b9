/*
 * Dispatches one of several unrelated callbacks chosen by kind, casting the stored owner and the
 * invoke argument to the types that branch expects. Kinds 0 and 3 wire a click listener and an
 * unbind action onto a bound item. Kind 1 switches between content and error views, kind 2 turns
 * an expired award offer into a notification event, and kind 4 shows a bonus alert dialog. Any
 * other kind subscribes a vehicle color screen to its view model. Every branch returns Unit, so
 * callers rely only on the side effects, and the owner and argument must match the kind or the
 * casts throw ClassCastException.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment;
import ru.ralnotra.android.feature.offers.OfferSectionsFragment;
import ru.ralnotra.android.feature.start.StartFragment;
import ru.ralnotra.android.repository.subscription.impl.LambdaObserver;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.ralnotra.android.common.ui.widget.McErrorView;

public final class ActionHandler5 implements Function1 {
    /**
     * Selects the branch in invoke; it is final, so one instance keeps the same behaviour for its
     * whole lifetime.
     */
    public final int kind;
    /**
     * Receiver for the branch, depending on kind: a change observer, a MediatorLiveData, a switch
     * lambda, a bindings holder, a StartFragment or a VehicleColorFragment.
     */
    public final Object owner;

    public ActionHandler5(Object object, int handlerKind) {
        this.kind = handlerKind;
        this.owner = object;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        int type = this.kind;
        Object ownerObj = this.owner;
        switch(type) {

            case 0:
                ChangeObserver changeObserver = (ChangeObserver) ownerObj;
                BindingFragment bindingFragment = (BindingFragment) object;

                // getClass acts as a null check and throws before any wiring if the item is null.
                // The root click listener gets the observer and item through JsonBody kind 0, and
                // SearchFooterBinder kind 0 is registered through setUnbindAction for the same
                // item.
                bindingFragment.getClass();
                ((ActionItemBinding) bindingFragment.binding).root.setOnClickListener(new JsonBody(
                        changeObserver,
                        bindingFragment,
                        0
                ));
                bindingFragment.setUnbindAction(new SearchFooterBinder(
                        bindingFragment,
                        0
                ));

                return Unit.INSTANCE;


            case 1:
                OfflineOrdersBinding binding = (OfflineOrdersBinding) ownerObj;
                ErrorMessage errorMessage = (ErrorMessage) object;
                OfferSectionsFragment.Companion companion = OfferSectionsFragment.Companion;

                // A non-null message means the error state. Example: with null, content becomes
                // VISIBLE (0) and the error view GONE (8); with a message the reverse happens.
                boolean data = errorMessage != null;

                View content = binding.content;
                McErrorView errorView = binding.errorView;

                content.setVisibility(data ? 8 : 0);
                errorView.setVisibility(data ? 0 : 8);
                // The message is passed on even when null, so the error view is updated in both
                // states.
                errorView.setErrorMessage(errorMessage);

                return Unit.INSTANCE;


            case 2:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) ownerObj;
                Result result = (Result) object;
                Event event;
                NotificationParam notificationParam2;

                // Null check on the result before it is unwrapped.
                result.getClass();
                // getOrNull gives null for a result without data, so failed loads post nothing.
                BoundData data1 = (BoundData) ResultKt.getOrNull(result);
                if (data1 != null) {
                    OfferCardSource offerCardSource = (OfferCardSource) data1.getData();
                    if (offerCardSource != null) {
                        Offer offer = offerCardSource.offer;
                        if (offer != null) {
                            Long awardAwailableTill = offer.getAwardAvailableTill();
                            if (offer.isAward() && awardAwailableTill != null) {
                                // Only award offers that carry a deadline are checked here. A
                                // deadline of 0 or below counts as expired and posts the
                                // award-expired notification wrapped in an Event to the mediator.
                                // A positive deadline posts nothing.
                                if (awardAwailableTill <= 0) {
                                    notificationParam2 = new NotificationParam(
                                            "errorAwardExpired",
                                            new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_offers_award_expired, null),
                                            null,
                                            null,
                                            null,
                                            null,
                                            508);
                                    event = new Event<>(notificationParam2);
                                    mediatorLiveData.setValue(event);
                                }
                            }
                        }
                    }
                }

                return Unit.INSTANCE;


            case 3:
                SwitchLambda5 switchLambda5 = (SwitchLambda5) ownerObj;
                BindingFragment bindingFragment2 = (BindingFragment) object;

                // Same wiring as kind 0, but for a row binding, using JsonBody and
                // SearchFooterBinder kind 1.
                bindingFragment2.getClass();
                ((ActionRowBinding) bindingFragment2.binding).root.setOnClickListener(new JsonBody(
                    switchLambda5,
                    bindingFragment2,
                    1
                ));
                bindingFragment2.setUnbindAction(new SearchFooterBinder(
                    bindingFragment2,
                    1
                ));
                return Unit.INSTANCE;


            case 4:
                StartFragment startFragment = (StartFragment) ownerObj;
                Unit unitValue = (Unit) object;
                StartFragment.Companion companion2 = StartFragment.Companion;

                // The Unit argument is only a trigger. The notification takes its message, title
                // and button text from string resources.
                NotificationParam notificationParam3 = new NotificationParam(
                    null,
                    ResourceStringUtilsKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.feature_start_bonus_alert_message),
                    ResourceStringUtilsKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.feature_start_bonus_alert_title),
                    null,
                    ResourceStringUtilsKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.feature_start_bonus_alert_button),
                    null,
                    481);

                int i2 = BonusAlertDialogFragment.DEFAULT_VALUE;

                NotificationDialogFragment.Companion companion3 = NotificationDialogFragment.factory;
                ObjectFactoryReference objectFactoryReference = ObjectFactoryReference.INSTANCE;

                // Each call builds a new dialog from the notification and the object factory and
                // shows it on the parent fragment manager without a tag.
                companion3.getClass();
                NotificationDialogFragment.Companion.newInstance(notificationParam3, objectFactoryReference)
                        .show(startFragment.getParentFragmentManager(), null);

                return Unit.INSTANCE;


            default:
                VehicleColorFragment vehicleColorFragment = (VehicleColorFragment) ownerObj;
                EventBinder binder = (EventBinder) object;
                VehicleColorFragment.Companion companion4 = VehicleColorFragment.Companion;

                // Every observer below is tied to the binder's lifecycle owner, and LiveData
                // removes them when that owner is destroyed.
                LiveData plateValid = vehicleColorFragment.getViewModel().plateValid;
                MultiCaseFunction2 multiCaseFunction2 = new MultiCaseFunction2(vehicleColorFragment, 5);
                LifecycleOwner lifecycleOwner = binder.lifecycleOwner;
                plateValid.observe(lifecycleOwner, new LambdaObserver(multiCaseFunction2));

                // Progress and plate state expose their LiveData through the liveData field of
                // ObservableState.
                ObservableState progress = vehicleColorFragment.getViewModel().getProgress();
                final LiveDataFunction liveDataFunction4 = new LiveDataFunction(vehicleColorFragment, 4);
                progress.liveData.observe(lifecycleOwner, new LambdaObserver(liveDataFunction4));

                ObservableState vehiclePlate = vehicleColorFragment.getViewModel().getVehiclePlate2();
                final MultiActionConsumer multiActionConsumer = new MultiActionConsumer(vehicleColorFragment, 3);
                vehiclePlate.liveData.observe(lifecycleOwner, new LambdaObserver(multiActionConsumer));

                LiveData snackbarMessage = vehicleColorFragment.getViewModel().snackbarMessage;
                ViewBindingHandler viewBindingHandler = new ViewBindingHandler(vehicleColorFragment, 8);
                snackbarMessage.observe(lifecycleOwner, new LambdaObserver(viewBindingHandler));

                VehicleColorViewModel vehicleColorViewModel = vehicleColorFragment.getViewModel();
                ViewModelLazyProperty viewModelLazyProperty = vehicleColorViewModel.snackbarEvent;
                // The event channels are lazy properties. The descriptor at index 3, 4 or 5 of
                // this array is passed when reading snackbarEvent, messageEvent and closeEvent
                // respectively.
                KProperty[] reflectPropertyArray = VehicleColorViewModel.properties;
                // The channels are subscribed through binder.observe rather than LiveData.observe,
                // and each gets its own handler bound to the fragment.
                binder.observe((EventChannel) viewModelLazyProperty.getValue(vehicleColorViewModel, reflectPropertyArray[3]),
                        new SnackbarEventHandler(vehicleColorFragment, 4));

                VehicleColorViewModel vehicleColorViewModel2 = vehicleColorFragment.getViewModel();
                binder.observe((EventChannel) vehicleColorViewModel2.messageEvent.getValue(vehicleColorViewModel2, reflectPropertyArray[4]),
                        new MultiActionFunction12(vehicleColorFragment, 3));

                VehicleColorViewModel vehicleColorViewModel3 = vehicleColorFragment.getViewModel();
                binder.observe((EventChannel) vehicleColorViewModel3.closeEvent.getValue(vehicleColorViewModel3, reflectPropertyArray[5]),
                        new TransactionContext(vehicleColorFragment, 7));

                return Unit.INSTANCE;

        }
    }
}
