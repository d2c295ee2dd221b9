/*
 * Implements a two-way Kotlin Function1 whose kind, target and extra are fixed at construction.
 * Kind 0 reacts to a Result for the award offers view model: a failure becomes either a one-off
 * error event or a failure state in the LiveData passed as extra. Any other kind forwards a String
 * to a TextCallback unless the holder's item view is tagged as not completely visible.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import ru.ralnotra.android.feature.offers.awards.AwardOffersViewModel;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Failure;
import ru.ralnotra.android.common.model.Result;

public final class ErrorOrTagHandler implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * Second input for the branch: the MediatorLiveData for kind 0, the TextCallback otherwise.
     */
    public final Object extra;

    public ErrorOrTagHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AwardOffersViewModel awardOffersViewModel = (AwardOffersViewModel) target;
                    MutableLiveData data = (MediatorLiveData) extra;
                    Result result = (Result) object;
                    // Only Result.Error is handled; any other result leaves both the event and the
                    // LiveData untouched.
                    if (result instanceof Result.Error) {
                        Failure failure = ((Result.Error) result).getFailure();
                        Collection offers = awardOffersViewModel.offersLiveData.getValue();
                        // With offers already shown the error becomes a one-off event instead of a screen state
                        if (offers != null && !offers.isEmpty()) {
                            awardOffersViewModel.showErrorEvent.setValue(new Event<>(FailureMessagesKt.mapFailureToMessage(failure)));
                        } else {
                            // With no offers loaded, or an empty list, the failure becomes the
                            // screen state built by FailureStateFactory.
                            data.setValue(FailureStateFactory.create(failure));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RecyclerView.ViewHolder holder = (AdapterDelegateViewBindingViewHolder) target;
                    TextCallback callback = (TextCallback) extra;
                    String text = (String) object;
                    // The callback is skipped only when the completely_visible tag is exactly
                    // Boolean.FALSE; a missing tag or TRUE still lets the text through.
                    if (!Intrinsics.areEqual(holder.itemView.getTag(com.apegroup.mcdonaldsrussia.R.id.completely_visible), Boolean.FALSE)) {
                        callback.invoke(text);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
