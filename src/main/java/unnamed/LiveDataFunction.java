/*
 * Function1 that switches on a kind code to five unrelated callbacks, casting the stored target
 * and the argument for each branch. Kind 0 wraps a cancellable owner in a disposable. Kind 1 turns
 * a restaurant selection into bound-data LiveData, and kind 2 picks the sticker matching an id out
 * of a successful result. Kind 3 tells the start screen's navigator to proceed, and other kinds
 * set the submit button's loading state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.IdParams;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;

public final class LiveDataFunction implements Function1 {
    public final int kind;
    public final Object target;

    public LiveDataFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object r) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                CancellableOwner owner = (CancellableOwner) target;
                ActionContext actionContext = (ActionContext) r;
                // The action context is only cast; the disposable is built from the owner alone.
                return new OwnedDisposable(owner);
            case 1:
                BindUseCase bindUseCase = (BindUseCase) target;
                RestaurantPicker.Selection selection = (RestaurantPicker.Selection) r;
                String str = selection != null ? selection.restaurantId : null;
                // With no selected restaurant, or with a reset selection, the result follows the
                // city store's selected value through a switchMap. Otherwise the restaurant id is
                // bound directly: a selection with id "42" and isReset false yields LiveData
                // holding a RESTAURANT binding for "42".
                if (str == null || selection.isReset) {
                    return Transformations.switchMap(bindUseCase.cityRepository.store.observeSelected(), new BindSwitchFunction(bindUseCase, 1));
                }
                BoundData.BindType bindType = BoundData.BindType.RESTAURANT;
                Unit unitValue = Unit.INSTANCE;
                return new MutableLiveData(new BoundData(bindType, str, unitValue, false));
            case 2:
                IdParams params = (IdParams) target;
                Result result = (Result) r;
                result.getClass();
                if (result instanceof Result.Success) {
                    Object match = null;
                    // Linear search for the first sticker whose id equals the params id under
                    // Intrinsics.areEqual, which also counts two nulls as equal.
                    for (Object item : (Iterable) ((Result.Success) result).getData()) {
                        if (Intrinsics.areEqual(((MonopolySticker) item).getId(), params.getId())) {
                            match = item;
                            break;
                        }
                    }
                    MonopolySticker monopolySticker = (MonopolySticker) match;
                    if (monopolySticker != null) {
                        return new Result.Success<>(monopolySticker);
                    }
                    // A successful list with no matching sticker becomes an error carrying the
                    // Empty conflict failure, so callers receive a Result either way.
                    return new Result.Error(ConflictFailure.Empty.INSTANCE);
                } else if (result instanceof Result.Error) {
                    // Copies the upstream failure into a new error result.
                    return new Result.Error(((Result.Error) result).getFailure());
                } else {
                    // Result subtypes other than Success and Error are handed to
                    // WhenBranches.noMatch.
                    WhenBranches.noMatch();
                    return null;
                }
            case 3:
                StartFragment startFragment = (StartFragment) target;
                Unit it2 = (Unit) r;
                StartFragment.Companion companion = StartFragment.companion;
                it2.getClass();
                startFragment.getNavigator().proceed();
                return Unit.INSTANCE;
            default:
                VehicleColorFragment vehicleColorFragment = (VehicleColorFragment) target;
                boolean booleanValue = ((Boolean) r).booleanValue();
                VehicleColorFragment.Companion fragmentCompanion = VehicleColorFragment.companion;
                LoadingBinding binding = vehicleColorFragment.getBinding();
                // A null binding skips the update.
                if (binding != null) {
                    binding.submitButton.setLoading(booleanValue);
                }
                return Unit.INSTANCE;
        }
    }
}
