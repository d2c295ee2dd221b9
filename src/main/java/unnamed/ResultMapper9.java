/*
 * Function1 holding four mappers selected by kind, with the captured value cast to the type each
 * kind expects. Kind 0 rebuilds a chat screen state. Kind 1 turns a loyalty status result into
 * LiveData of a loyalty state. Kind 2 passes a string status to a view model. Any other kind hands
 * a serializer's class annotations to an element registry.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.IOFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto;

public final class ResultMapper9 implements Function1 {
    public final int kind;
    public final Object value;

    public ResultMapper9(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                List<?> list = ((List<?>) value);
                ChatScreenState state = (ChatScreenState) p1;
                state.getClass();
                List<ChatItem> msgs = state.messages;
                DateTimeFormatter df = ChatMessageUtils.timeFormatter;
                msgs.getClass();
                // keep only the text messages
                ArrayList<Object> filtered = new ArrayList<>();
                for (Object e : msgs) {
                    if (e instanceof ChatItem.TextMessageItem) filtered.add(e);
                }
                // The captured list and the kept text messages are combined by
                // CollectionsKt.merge, then given date headers, and the result replaces the
                // state's items. The copy also passes an empty string, an empty list and two false
                // flags.
                ItemList merged = ChatMessageUtils.withDateHeaders(CollectionsKt.merge(list, filtered));
                return ChatScreenState.copy(state, null, null, "", CollectionsKt.emptyList(), merged, null, false, false, 195);
            }
            case 1: {
                LoyaltyViewModelSource viewModel = (LoyaltyViewModelSource) value;
                Result result = (Result) p1;
                result.getClass();
                LiveData<?> out;
                if (result instanceof Result.Error) {
                    Result.Error err = (Result.Error) result;
                    LoyaltyState state;
                    // An auth failure maps to Unauthorized, and any other failure is kept inside
                    // Loaded.
                    if (err.getFailure() instanceof IOFailure.AuthError) {
                        state = LoyaltyState.Unauthorized.instance;
                    } else {
                        state = new LoyaltyState.Loaded(err.getFailure());
                    }
                    DispatchContext context = LiveDataDefaults.context;
                    out = new MutableLiveData<>(state);
                } else if (result instanceof Result.Success) {
                    Result.Success success = (Result.Success) result;
                    LoyaltyStatusDto status = (LoyaltyStatusDto) success.getData();
                    Boolean enabled = ((LoyaltyStatusDto) success.getData()).getEnabled();
                    // areEqual treats a null enabled flag like false, so null and FALSE both give
                    // Loaded(null). When enabled, distinctUntilChanged drops repeated equal store
                    // values, so LoyaltyMapper runs only when the stored value changes.
                    if (Intrinsics.areEqual(enabled, Boolean.TRUE)) {
                        Source store = viewModel.holder.store;
                        out = Transformations.map(
                                Transformations.distinctUntilChanged(store.observe()),
                                new LoyaltyMapper(viewModel, status));
                    } else {
                        DispatchContext context = LiveDataDefaults.context;
                        out = new MutableLiveData<>(new LoyaltyState.Loaded(null));
                    }
                } else {
                    // A Result that is neither Error nor Success is reported and mapped to null.
                    NoWhenBranchFailures.report();
                    out = null;
                }
                return out;
            }
            case 2: {
                ErrorStyle.Companion companion = ErrorStyle.Companion;
                ((ErrorStyle) value).getViewModel().setStatus((String) p1, false);
                return Unit.INSTANCE;
            }
            default: {
                ElementRegistry registry = (ElementRegistry) p1;
                registry.getClass();
                List annotations = ((ObjectSerializer) value).classAnnotations;
                annotations.getClass();
                // The null-checked list is assigned by reference, so the registry shares the same
                // list object as the serializer.
                registry.annotations = annotations;
                return Unit.INSTANCE;
            }
        }
    }
}
