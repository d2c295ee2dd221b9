/*
 * Function1 class whose kind selects one of four callbacks, each casting the stored target, the
 * extra argument and the input to its own types. Kind 0 handles the feedback screen's
 * specify-company switch and keeps the form's restaurant in step with it. Kind 1 chooses the
 * offers LiveData by loyalty state, and kind 2 slides the phone-change content vertically. Other
 * kinds forward a category name to a callback. Kind 1 returns a LiveData and the rest return Unit.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.feedback.FeedbackFragment;
import ru.ralnotra.android.feature.feedback.FeedbackViewModel;
import ru.ralnotra.android.feature.phonechange.PhoneChangeFragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.ViewPropertyAnimator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.BoundDataKt;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.feedback.FeedbackData;
import ru.ralnotra.android.common.model.feedback.RestaurantData;
import ru.ralnotra.android.common.model.restaurants.RestaurantShort;

public final class FeedbackLambda implements Function1 {
   public final int kind;
   public final Object target;
   public final Object argument;

   /**
    * Unlike DataMapperLambda, kind comes first here.
    */
   public FeedbackLambda(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object input) {
      Object target = this.target;
      Object argument = this.argument;
      Object result;
      switch (this.kind) {
         case 0: {
            FeedbackFragment f = (FeedbackFragment) target;
            FeedbackBinding binding = (FeedbackBinding) argument;
            Boolean checked = (Boolean) input;
            boolean isChecked = checked.booleanValue();
            KProperty[] delegates = FeedbackFragment.viewBindingDelegates;
            AnalyticsTracker tracker = f.getViewModel().analytics;
            FeedbackData emptyData = null;
            // The click is tracked, and the input's error and hint are cleared, even when the
            // switch value has not changed.
            tracker.trackEvent("feedback_specify_company_click",
                    null);
            ViewHelpers.reset(binding.inputLayout, null);
            // 8 is View.GONE.
            binding.hintView.setVisibility(8);
            FeedbackViewModel vm = f.getViewModel();
            // Both LiveData are static fields of the view model class, so every instance shares
            // them; the selected restaurant below is read from the instance.
            MutableLiveData<FeedbackData> feedbackField = FeedbackViewModel.feedbackData;
            MutableLiveData<Boolean> isSending = FeedbackViewModel.specifyCompany;
            // Compared with areEqual, so a null current value counts as different and the first
            // toggle is applied; setting the same value again changes nothing further.
            if (!Intrinsics.areEqual(isSending.getValue(), checked)) {
                isSending.setValue(checked);
                if (isChecked) {
                    RestaurantShort restaurant = (RestaurantShort) vm.selectedRestaurantLive.getValue();
                    // With no selected restaurant, only the flag changes.
                    if (restaurant != null) {
                        String snapshotName = restaurant.getName();
                        FeedbackData feedbackValue = feedbackField.getValue();
                        RestaurantData restaurantData;
                        String currentName;
                        // The selected restaurant's name is compared with the stored restaurant's
                        // address; when they already match, the data is left as is.
                        if (feedbackValue != null && (restaurantData = feedbackValue.getRestaurant()) != null) {
                            currentName = restaurantData.getAddress();
                        } else {
                            currentName = null;
                        }
                        if (!Intrinsics.areEqual(snapshotName, currentName)) {
                            // Built from the store id, name and city name of the selected
                            // restaurant.
                            RestaurantData newRestaurantData = new RestaurantData(
                                restaurant.getStoreId(),
                                restaurant.getName(),
                                restaurant.getCityName());
                            FeedbackData latestValue = feedbackField.getValue();
                            // If no feedback data exists yet, it stays null rather than being
                            // created.
                            feedbackField.setValue(latestValue != null
                                ? FeedbackData.copy(latestValue, null, null,
                                        null, null, null, newRestaurantData, 95)
                                : emptyData);
                        }
                    }
                } else {
                    FeedbackData feedbackValue = feedbackField.getValue();
                    // Unchecking rebuilds the data through copy with a null restaurant argument;
                    // null data stays null.
                    feedbackField.setValue(feedbackValue != null
                        ? FeedbackData.copy(feedbackValue, null, null,
                                null, null, null, null, 95)
                        : emptyData);
                }
            }

            result = Unit.INSTANCE;
            break;
         }
         case 1: {
             OffersLiveRepository repository = (OffersLiveRepository) target;
             Pair urlAndSourcePair = (Pair) argument;
             LoyaltyState loyaltyState = (LoyaltyState) input;
             // Throws NullPointerException on a null state.
             loyaltyState.getClass();
             LiveData liveResult;
             // A finished loyalty state loads offers for the URL and source pair. Otherwise the
             // branch returns at once, without calling the repository, a Success holding the
             // pair's bound data with an empty collection.
             if (LoyaltyStateKt.isFinished(loyaltyState)) {
                 liveResult = repository.getOffers(urlAndSourcePair);
             } else {
                 BindParams params = (BindParams) urlAndSourcePair.getFirst();
                 BoundData bound = params.getBind();
                 BoundData boundWithEmpty = BoundDataKt.withData(EmptyCollection.INSTANCE, bound);
                 Result.Success successResult = new Result.Success<>(boundWithEmpty);
                 kotlinx.coroutines.CoroutineScope scope = LiveDataExtensionsKt.scope;
                 MutableLiveData successLive = new MutableLiveData<>(successResult);
                 liveResult = successLive;
             }
             result = liveResult;
             break;
         }
         case 2: {
             Fragment f = (PhoneChangeFragment) target;
             PhoneChangeBinding binding = (PhoneChangeBinding) argument;
             Boolean condition = (Boolean) input;
             KProperty[] delegates = PhoneChangeFragment.propertyDelegates;
             long animDurationMs = f.getResources().getInteger(
                     android.R.integer.config_shortAnimTime);
             float translation = 0.0f;
             // true moves the content back to 0; false shifts it down by the dimension in pixels,
             // widened to float.
             if (!condition.booleanValue()) {
                 translation = f.getResources().getDimensionPixelSize(
                         com.apegroup.mcdonaldsrussia.R.dimen.feature_phone_change_dy);
             }
             ViewPropertyAnimator animator = binding.contentView.animate();
             animator.translationY(translation)
                     .setDuration(animDurationMs)
                     .start();
             result = Unit.INSTANCE;
             break;
         }
         default: {
             StationQuestionCellDelegate viewHolder = (StationQuestionCellDelegate) target;
             ForwardStringPair value = (ForwardStringPair) argument;
             String key = (String) input;
             Object tagValue = viewHolder.itemView.getTag(
                     com.apegroup.mcdonaldsrussia.R.id.completely_visible);
             // Only an explicit Boolean.FALSE tag suppresses the callback; a missing tag or TRUE
             // lets it run.
             boolean isCompletelyHidden =
                     Intrinsics.areEqual(tagValue, Boolean.FALSE);
             if (!isCompletelyHidden) {
                 CategoryItem data = (CategoryItem) viewHolder.getItem();
                 String categoryName = data.name;
                 // A null category name is passed on as an empty string.
                 if (categoryName == null) {
                     categoryName = "";
                 }
                 value.invoke(key, categoryName);
             }
             result = Unit.INSTANCE;
         }
      }

       return result;
   }
}
