/*
 * Single-method function whose behaviour is chosen by classId at construction: case 0 turns a
 * loyalty state into offers LiveData, and any other id copies an incoming query string into an
 * input state. Receiver and other are cast to the types the chosen case expects, so a mismatched
 * id and arguments throw ClassCastException on the first invoke.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.BoundDataKt;
import ru.ralnotra.android.common.model.Result;

public final class DataLoaderFunction implements Function1 {
    public final int classId;
    public final Object receiver;
    public final Object other;

    public DataLoaderFunction(int i, Object receiver, Object other) {
        this.classId = i;
        this.receiver = receiver;
        this.other = other;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.classId;
        Object otherValue = this.other;
        Object receiverValue = this.receiver;
        switch (i) {
            case 0: {
                OffersDataSource source = (OffersSectionsSource) receiverValue;
                Pair params = (Pair) otherValue;
                LoyaltyState state = (LoyaltyState) input;
                LiveData data;
                // Only a finished loyalty state triggers a real load. Otherwise the result is a
                // LiveData that already holds a Success with an empty list, bound to the first
                // element of params, so observers get an empty result at once.
                if (LoyaltyStates.isFinished(state)) {
                    data = source.load(params);
                } else {
                    BoundData bind = ((BindParams) params.getFirst()).getBind();
                    BoundData withData = BoundDataKt.withData(CollectionsKt.emptyList(), bind);
                    Result.Success success = new Result.Success<>(withData);
                    data = new MutableLiveData<>(success);
                }
                return data;
            }
            default: {
                QueryHolder holder = (QueryHolder) receiverValue;
                QueryInputState inputState = (QueryInputState) otherValue;
                String query = (String) input;
                // The text is set only when the query differs from the source state's query. An
                // equal query leaves the input state untouched.
                if (!Intrinsics.areEqual(holder.source.getState().getQuery(), query)) {
                    inputState.text.setValue(query);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
