/*
 * Function1 with two variants chosen at construction. Variant 0 builds an offer card's LiveData
 * chain. It normalizes the offer's BoundData and picks a binding source, then combines that source
 * with an analytics store and a refresh trigger. Two switchMap stages follow; a MediatorLiveData
 * merges them, and the result is mapped with the original BoundData. The other variant turns a
 * confirm-state argument plus the stored PhoneConfirm into a y built from phone, secret length and
 * next resend time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import org.threeten.bp.OffsetDateTime;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.feature.offers.shared.OfferId;
import ru.evtatia.sdk.auth.router.PhoneConfirm;

public final class OfferBindingTransform implements Function1 {
    public final int variant;
    public final Object viewModel;
    public final Object data;

    public OfferBindingTransform(int i, Object obj, Object obj2) {
        this.variant = i;
        this.viewModel = obj;
        this.data = obj2;
    }

    @Override
    public final Object invoke(Object errorObj) {
        String id;
        int i = this.variant;
        Object viewModel = this.viewModel;
        switch (i) {
            case 0:
                OfferCardViewModel offerCardViewModel = (OfferCardViewModel) viewModel;
                BoundData boundData = (BoundData) this.data;
                ((OfferCardViewModel.OrderingBoundInfo) errorObj).getClass();
                BoundData boundData2;
                // A RESTAURANT binding keeps its id and active flag, with the payload replaced by
                // the OfferId string. Every other type becomes NONE with an empty id and inactive.
                if (boundData.getBindType() == BoundData.BindType.RESTAURANT) {
                    boundData2 = new BoundData(boundData.getBindType(), boundData.getBindId(), ((OfferId) boundData.getPayload()).id, boundData.isActive());
                } else {
                    id = ((OfferId) boundData.getPayload()).id;
                    boundData2 = new BoundData(BoundData.BindType.NONE, "", id, false);
                }
                ScreenDependencies2 screenDependencies = offerCardViewModel.screenDependencies;
                screenDependencies.getClass();
                String offerId = (String) boundData2.getPayload();
                LiveData boundSource;
                // NONE, which covers every non-restaurant input, observes the repository's
                // RESTAURANT binding. A restaurant binding instead gets a fixed MutableLiveData
                // with a Unit payload.
                switch (boundData2.getBindType()) {
                    case NONE:
                        BindingRepository repository = screenDependencies.repository;
                        repository.getClass();
                        boundSource = repository.observeBinding(BoundData.BindType.RESTAURANT);
                        break;
                    default:
                        boundSource = new MutableLiveData(new BoundData(boundData2.getBindType(), boundData2.getBindId(), Unit.INSTANCE, boundData2.isActive()));
                        break;
                }
                // distinctUntilChanged stops equal consecutive bindings from re-triggering the
                // switchMap stages.
                LiveData distinctSource = Transformations.distinctUntilChanged(boundSource);
                // The trigger is seeded with Unit so it already holds a value when combined. It is
                // also handed to MediatorRefreshHandler, which is attached to the second stage.
                MutableLiveData refreshTrigger = new MutableLiveData(Unit.INSTANCE);
                LiveData q = LiveDataExtensionsKt.combineLatestTriple(screenDependencies.analytics.store.asLiveData(), refreshTrigger, distinctSource);
                LiveData switchMap = Transformations.switchMap(q, new ResourceTextBinder2(1, screenDependencies, offerId));
                LiveData secondarySource = Transformations.switchMap(switchMap, new ScreenSwitchMapper(screenDependencies, 2));
                MediatorLiveData mediatorLiveData = new MediatorLiveData();
                OfferSelectionHandler selectionHandler = new OfferSelectionHandler(mediatorLiveData, 0);
                // Both stages feed one mediator. Observers of the returned map see only what the
                // two handlers post into it.
                mediatorLiveData.addSource(switchMap, new ScreenDependencies2.FunctionObserver(selectionHandler));
                MediatorRefreshHandler refreshHandler = new MediatorRefreshHandler(mediatorLiveData, refreshTrigger);
                mediatorLiveData.addSource(secondarySource, new ScreenDependencies2.FunctionObserver(refreshHandler));
                return Transformations.map(mediatorLiveData, new BoundDataMapper(boundData, 1));
            default:
                ru.evtatia.sdk.auth.utils.k authErrorMessages = (ru.evtatia.sdk.auth.utils.k) viewModel;
                PhoneConfirm phoneConfirm = (PhoneConfirm) this.data;
                ((ru.evtatia.sdk.auth.phone.confirm.w) errorObj).getClass();
                String phone = phoneConfirm.getPhone();
                int secretLength = phoneConfirm.getSecretLength();
                OffsetDateTime value = phoneConfirm.getNextResendFrom().getValue();
                // A null next-resend value throws NullPointerException here.
                value.getClass();
                // A v gives a y with true and a null last argument. A u gives false plus
                // authErrorMessages.b(c) when c is non-null. Anything else is reported as
                // unreachable and yields null.
                if (errorObj instanceof ru.evtatia.sdk.auth.phone.confirm.v) {
                    return new ru.evtatia.sdk.auth.phone.confirm.presentation.y(((ru.evtatia.sdk.auth.phone.confirm.v) errorObj).a, phone, secretLength, value, true, null);
                }
                if (!(errorObj instanceof ru.evtatia.sdk.auth.phone.confirm.u)) {
                    NoWhenBranchFailures.reportUnreachable();
                    return null;
                }
                ru.evtatia.sdk.auth.phone.confirm.u content = (ru.evtatia.sdk.auth.phone.confirm.u) errorObj;
                return new ru.evtatia.sdk.auth.phone.confirm.presentation.y(content.a, phone, secretLength, value, false,
                        content.c != null ? authErrorMessages.b(content.c) : null);
        }
    }
}
