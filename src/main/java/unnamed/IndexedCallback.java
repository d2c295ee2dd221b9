/*
 * Acts as a one-argument callback whose behaviour is fixed when it is built, by an integer
 * selector and a target object, and then applied to each argument passed to invoke. Depending on
 * the selector, it refreshes an action mode, stores a chosen restaurant in shared feedback state,
 * passes edited text on to an input fragment, builds a styled threshold header for a list row, or
 * shows a notification dialog from a verify fragment. Every branch returns Unit.INSTANCE, so
 * callers get no value back.
 */
package unnamed;

import ru.ralnotra.android.feature.feedback.FeedbackFragment;
import ru.ralnotra.android.feature.feedback.FeedbackViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import ru.ralnotra.android.common.model.feedback.FeedbackData;
import ru.ralnotra.android.common.model.feedback.RestaurantData;
import ru.ralnotra.android.common.model.restaurants.RestaurantShort;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.ralnotra.android.feature.verify.VerifyFragment;

/**
 * Dispatches on action to one of five behaviours. The target must match the index (0
 * ActionModeHost, 1 FeedbackFragment, 2 TextInputFragment, 3 AdapterDelegateViewBindingViewHolder, any other
 * VerifyFragment), or the cast throws ClassCastException.
 */
public final class IndexedCallback implements Function1 {

    /**
     * Selector set in the constructor: values 0 to 3 each pick their own branch, and every other
     * value, negative ones included, goes to the default branch.
     */
    public final int action;

    /**
     * Receiver that the chosen branch casts and acts on; its runtime type must agree with action.
     */
    public final Object target;

    public IndexedCallback(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    ActionMode actionMode = ((ActionModeHost) target).actionMode;
                    // The action mode is null when none is active, so invalidation is skipped
                    // instead of throwing.
                    if (actionMode != null) {
                        actionMode.invalidate();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FeedbackFragment feedbackFragment = (FeedbackFragment) target;
                    RestaurantShort restaurantShort = (RestaurantShort) o;
                    PropertyRef<Object>[] properties = FeedbackFragment.delegatedProperties;
                    // A null selection leaves all feedback state untouched.
                    if (restaurantShort != null) {
                        feedbackFragment.getViewModel();
                        MutableLiveData<RestaurantShort> selectedRestaurant = FeedbackViewModel.selectedRestaurant;
                        // Comparing by equality first means that picking the same restaurant again
                        // writes neither live data value, so observers are not notified a second
                        // time.
                        if (!Intrinsics.areEqual(selectedRestaurant.getValue(), restaurantShort)) {
                            selectedRestaurant.setValue(restaurantShort);
                            // Only the store id, name and city name go into the feedback record's
                            // restaurant data.
                            RestaurantData restaurantData = new RestaurantData(restaurantShort.getStoreId(), restaurantShort.getName(), restaurantShort.getCityName());
                            MutableLiveData<FeedbackData> feedbackData = FeedbackViewModel.feedbackData;
                            FeedbackData value = feedbackData.getValue();
                            // The current feedback record is copied with the new restaurant data
                            // and every other field kept; when no record exists yet, null is
                            // written back.
                            feedbackData.setValue(value != null
                                    ? FeedbackData.copy$default(value, null, null, null, null, null, restaurantData, 95) : null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TextInputFragment inputFragment = (TextInputFragment) target;
                    String text = (String) o;
                    PropertyRef<Object>[] properties = TextInputFragment.delegatedProperties;
                    String value = inputFragment.getViewModel().firstValue.getValue();
                    // A missing first value becomes an empty string, so onTextChanged never gets
                    // null for the current text.
                    String current = value == null ? "" : value;
                    // getClass() is called only to throw a NullPointerException if the emitted
                    // text is null.
                    text.getClass();
                    inputFragment.onTextChanged(current, text);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) target;
                    ((List) o).getClass();
                    // The header is built as template one, a space, the formatted amount, a space,
                    // then template two.
                    TextView headerText = ((ThresholdHeaderBinding) holder.getBinding()).headerText;
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(holder.getString(com.apegroup.mcdonaldsrussia.R.string.feature_offers_threshold_topmost_header_template1));
                    builder.append(' ');
                    StyleSpan span = new StyleSpan(1);
                    // The length before the amount is appended marks where the styled span starts;
                    // for example, if template one plus its space is 10 characters and the amount
                    // is 5, the span covers 10 to 15, so only the amount is styled.
                    int length = builder.length();
                    int amount = ((ThresholdItem) holder.getItem()).amount;
                    Resources resources = holder.getContext().getResources();
                    resources.getClass();
                    builder.append(AmountFormatter.format(resources, amount));
                    builder.setSpan(span, length, builder.length(), 17);
                    builder.append(' ');
                    builder.append(holder.getString(com.apegroup.mcdonaldsrussia.R.string.feature_offers_threshold_topmost_header_template2));
                    // SpannedString takes a fixed copy, so later changes to builder would not
                    // reach the view.
                    headerText.setText(new SpannedString(builder));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Fragment fragment = (VerifyFragment) target;
                    NotificationParam param = (NotificationParam) o;
                    VerifyFragment.Companion companion = VerifyFragment.Companion;
                    // A null parameter throws here, before any dialog is created.
                    param.getClass();
                    int style = NotificationDialog.style;
                    // The dialog is shown on the fragment's child fragment manager under the
                    // parameter's tag, so it is attached to this fragment.
                    NotificationDialog.Companion.newInstance(param).show(fragment.getChildFragmentManager(), param.tag);
                    return Unit.INSTANCE;
                }
        }
    }
}
