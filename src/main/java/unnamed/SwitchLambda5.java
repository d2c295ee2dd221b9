/*
 * A single Function1 type that runs one of six behaviours, picked by the variant given at
 * construction, against a stored target cast to the type that variant expects. The variants
 * forward UI selections and result events to view models, publish a failure when a value is
 * missing, choose or build LiveData sources, and stop an item's countdown.
 */
package unnamed;

import ru.evtatia.sdk.auth.acceptTerms.FailureResult;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.LinkedHashMap;

import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.ordering.PickUpType;
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartFragment;
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartViewModel;

public final class SwitchLambda5 implements Function1 {
    public final int variant;
    public final Object target;

    /**
     * The variant must match the target's real type, otherwise the cast in invoke throws
     * ClassCastException.
     */
    public SwitchLambda5(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                PickUpScreen screen = (PickUpScreen) this.target;
                PickUpType.AtParking parking = (PickUpType.AtParking) obj;
                screen.getViewModel().onParkingSelected(parking);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableLiveData data = (MediatorLiveData) this.target;
                // Only a null input posts a failure event wrapping ConflictFailure.Empty; any
                // other value leaves the data unchanged.
                if (obj == null) {
                    data.setValue(ResultEvent.wrap(FailureResult.of(ConflictFailure.Empty.INSTANCE)));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LiveData source = (LiveData) this.target;
                LiveData result;
                // A false flag returns a fresh LiveData holding null instead of observing source;
                // true maps source through ValueMapper.
                if (!(Boolean) obj) {
                    ContextValue emptyContext = ContextValues.EMPTY;
                    result = new MutableLiveData<>(null);
                } else {
                    result = Transformations.map(source, new ValueMapper());
                }
                return result;
            }
            case 3: {
                CityDataLoader loader = (CityDataLoader) this.target;
                // The reload flag is set before the factory runs, and only when the loader is not
                // yet loaded; the factory result is returned either way.
                if (!loader.isLoaded()) {
                    loader.reloadRequested = true;
                }
                return (LiveData) loader.liveDataFactory.invoke(null);
            }
            case 4: {
                ResultEventScreen screen = (ResultEventScreen) this.target;
                ResultEvent event = (ResultEvent) obj;
                screen.getViewModel().handle(event);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 to 4 lands here.
            default: {
                UnavailableCartFragment fragment = (UnavailableCartFragment) this.target;
                UnavailableItem item = (UnavailableItem) obj;
                UnavailableCartViewModel viewModel = fragment.getViewModel();
                LinkedHashMap timerJobs = viewModel.timerJobs;
                String key = item.id;
                // Stops the running timer of this item and resets its remaining time
                CancellableTask task = (CancellableTask) timerJobs.get(key);
                if (task != null) {
                    task.cancel(null);
                }
                viewModel.remainingTimes.put(key, 0L);
                MutableLiveData<Unit> updates = viewModel.updates;
                Unit unit = Unit.INSTANCE;
                // Emitting Unit notifies observers of updates that the remaining times changed.
                updates.setValue(unit);
                return unit;
            }
        }
    }
}
