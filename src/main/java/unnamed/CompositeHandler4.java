/*
 * A Function1 with two behaviours, chosen by the tag given at construction. Tag 0 inserts the
 * stored list into the SqlDatabase passed in, through the DAO's insert adapter, and returns that
 * result. Any other tag treats the argument as new message text for the feedback form. It logs an
 * analytics event, clears the message layout error, hides the error view and writes the text into
 * the shared form LiveData.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.feature.feedback.FeedbackFragment;
import ru.ralnotra.android.feature.feedback.FeedbackViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import java.util.Collection;
import java.util.List;

import ru.ralnotra.android.common.model.feedback.FeedbackData;

public final class CompositeHandler4
        implements Function1 {
    public final int first;
    public final Object second;
    public final Object third;

    /**
     * The parameter names are shifted against the fields: first receives the tag, second gets the
     * first object and third gets the second.
     */
    public CompositeHandler4(int tag, Object first, Object second) {
        this.first = tag;
        this.second = first;
        this.third = second;
    }

    @Override
    public final Object invoke(Object p1) {
        int tag = this.first;
        Object second = this.third;
        Object first = this.second;
        switch (tag) {
            case 0:
                CategoryDao dao = (CategoryDao) first;
                List list = (List) second;
                SqlDatabase database = (SqlDatabase) p1;
                database.getClass();
                return dao.insertAdapter.insertAll(database, (Collection) list);
            default:
                break;
        }
        FeedbackFragment fragment = (FeedbackFragment) first;
        FeedbackBinding binding = (FeedbackBinding) second;
        String s = (String) p1;
        KProperty<Object>[] delegates = FeedbackFragment.viewBindingDelegates;
        // getClass() throws NullPointerException for null text before any event is logged.
        s.getClass();
        fragment.getViewModel().analyticsTracker.trackEvent("feedback_name_enter", null);
        LayoutUtils.setError(binding.messageLayout, null);
        binding.messageError.setVisibility(8);
        fragment.getViewModel();
        MutableLiveData<FeedbackData> data = FeedbackViewModel.feedbackForm;
        FeedbackData value = data.getValue();
        // The form is written only when the message actually changes, so an equal text causes no
        // new LiveData value. A null form stays null.
        if (!Intrinsics.areEqual(value != null ? value.getMessage() : null, s)) {
            FeedbackData feedbackData = data.getValue();
            data.setValue(feedbackData != null ? FeedbackData.copyWithMessage(feedbackData,
                    s, null, null, null, null, null, 126)
                    : null);
        }
        return Unit.INSTANCE;
    }
}
