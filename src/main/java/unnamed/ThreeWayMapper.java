/*
 * One Function1 class with two roles chosen by kind, where first and second hold the two objects
 * each case captures. Kind 0 maps a LoyaltyState to LiveData of loyalty awards. Any other kind
 * toggles a one-shot Event in a MediatorLiveData using a shared boolean flag.
 */
package unnamed;

import ru.ralnotra.android.domain.loyalty.LoyaltyAwardData;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Failure;
import ru.ralnotra.android.common.model.Result;

public final class ThreeWayMapper implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ThreeWayMapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LoyaltyAwardsUseCase useCase = (LoyaltyAwardsUseCase) this.first;
                Event restart = (Event) this.second;
                LoyaltyState state = (LoyaltyState) obj;
                state.getClass();
                LiveData data;
                // A state that is not Ready gets an immediate MutableLiveData. An Error state
                // contributes its failure, or ConflictFailure.Invalid when that failure is null,
                // and any other state gets Invalid; in this branch the third field is an Invalid
                // error.
                if (!(state instanceof LoyaltyState.Ready)) {
                    Failure failure;
                    Result.Error error = state instanceof LoyaltyState.Error
                            ? new Result.Error((failure = ((LoyaltyState.Error) state).failure) == null ? ConflictFailure.Invalid.INSTANCE : failure)
                            : new Result.Error(ConflictFailure.Invalid.INSTANCE);
                    data = new MutableLiveData<>(new LoyaltyAwardData(state, error, new Result.Error(ConflictFailure.Invalid.INSTANCE)));
                } else {
                    // The restart event is consumed here, and a null result counts as false when
                    // requesting awards; switchMap maps each repository result through
                    // ResultToLiveDataMapper2.
                    Boolean restartValue = (Boolean) restart.consume();
                    data = Transformations.switchMap(useCase.loyaltyRepository.getAwards(restartValue != null ? restartValue.booleanValue() : false), new ResultToLiveDataMapper2(state, useCase));
                }
                return data;
            default:
                Ref.BooleanRef flag = (Ref.BooleanRef) this.first;
                MediatorLiveData liveData = (MediatorLiveData) this.second;
                KeyValuePair pair = (KeyValuePair) obj;
                // When the flag is set, it is cleared and a new Event is posted only if none
                // exists or the current one is consumed, so a pending event is not replaced. When
                // the flag is not set, the current event is consumed instead.
                if (flag.element) {
                    flag.element = false;
                    Event event = (Event) liveData.getValue();
                    if (event == null || event.getConsumed()) {
                        liveData.postValue(new Event(Unit.INSTANCE));
                    }
                } else {
                    Event event2 = (Event) liveData.getValue();
                    if (event2 != null) {
                        event2.consume();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
