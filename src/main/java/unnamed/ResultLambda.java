/*
 * A callback with two behaviors chosen by caseIndex, whose owner and data fields change type with
 * the case. Case 0 shows or clears the house field error on the monopoly form. Any other case ends
 * the rewards loading state and applies a Result to a MediatorLiveData. It returns Unit, except
 * when the result is neither Success nor Error.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.widget.VitValueView;

public final class ResultLambda implements Function1 {
    /**
     * For case 0, owner is a FeatureMonopolyFormBinding and data is a MonopolyFormFragment. For
     * every other case, owner is a RewardsViewModel and data is a MediatorLiveData. A mismatch
     * throws ClassCastException at the casts.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object data;

    public ResultLambda(int i10, Object obj, Object obj2) {
        this.caseIndex = i10;
        this.owner = obj;
        this.data = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                ResourceString resourceString = (ResourceString) obj;
                FeatureMonopolyFormBinding featureMonopolyFormBinding = (FeatureMonopolyFormBinding) owner;
                MonopolyFormFragment monopolyFormFragment = (MonopolyFormFragment) data;
                MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
                LayoutUtils.update(featureMonopolyFormBinding.errorContainer, null);
                VitValueView vitValueView = featureMonopolyFormBinding.houseValueView;
                // A null ResourceString clears the error; otherwise the string is resolved against
                // the fragment into display text.
                vitValueView.setError(resourceString != null ? JwtSerializer.resolveString(monopolyFormFragment, resourceString) : null);
                return Unit.INSTANCE;
            default:
                Result result = (Result) obj;
                RewardsViewModel rewardsViewModel = (RewardsViewModel) owner;
                MediatorLiveData mediatorLiveData = (MediatorLiveData) data;
                // Loading is cleared first, whatever the type of result.
                rewardsViewModel.isLoading.setValue(Boolean.FALSE);
                if (result instanceof Result.Success) {
                    // On success, the live data always takes the result's data, replacing any
                    // earlier value.
                    mediatorLiveData.setValue(((Result.Success) result).getData());
                } else {
                    if (!(result instanceof Result.Error)) {
                        // Any other Result subtype goes to ExhaustiveWhen.noBranchMatched, and
                        // null is returned instead of Unit.
                        ExhaustiveWhen.noBranchMatched();
                        return null;
                    }
                    // On error, an existing value is kept. Only when there is none is a
                    // placeholder BoundData set (NONE, empty string, empty list, false), so
                    // observers still get a value.
                    if (mediatorLiveData.getValue() == null) {
                        mediatorLiveData.setValue(new BoundData(BoundData.BindType.NONE, "", CollectionsKt.emptyList(), false));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
