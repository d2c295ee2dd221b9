/*
 * A function object whose id selects one of six actions on the captured target: painting five
 * rating stars, navigating back, enabling a confirm button, storing a success string, choosing a
 * LiveData by a flag, or testing whether a rating falls in a RatingViewModel's low or high range.
 * The target and the argument are cast to the types each id expects, so a mismatch throws
 * ClassCastException. Branches that run only for their effect return Unit.INSTANCE; id 4 returns a
 * LiveData and the default branch returns a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.feature.rate.shared.RatingViewModel;

public final class RatingDispatch implements Function1 {
   public final int id;
   public final Object target;

   public RatingDispatch(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      int id = this.id;
      boolean matches = false;
      Object target = this.target;
      switch(id) {
      case 0: {
         ViewHolder holder = (ViewHolder)target;
         RatingStarsBinding binding = (RatingStarsBinding)holder.binding;
         ImageView[] stars = new ImageView[]{binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};
         // Stars whose index is below the item's rating are filled and the rest are outlined; for
         // example, rating 3 fills indices 0 to 2 and outlines 3 and 4.
         int index = 0;

         for (Object star : ArraysKt.asList(stars)) {
            int next = index + 1;
            // The index turns negative only after int overflow, which a five-element list cannot
            // reach.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            ((ImageView)star).setImageResource(index < ((RatingItem)holder.getItem()).rating
                  ? com.apegroup.mcdonaldsrussia.R.drawable.common_ic_rating_star_filled
                  : com.apegroup.mcdonaldsrussia.R.drawable.common_ic_rating_star_outline);
            index = next;
         }

         return Unit.INSTANCE;
      }
      case 1:
         ((AuthSocialFragment)target).getNavigator().goBack();
         return Unit.INSTANCE;
      // arg must be a non-null Boolean; unboxing null throws NullPointerException.
      case 2:
         ((CheckoutAddressBinding)target).confirmButton.setEnabled((Boolean)arg);
         return Unit.INSTANCE;
      case 3:
         ((MonopolyFormViewModel)target).success = (String)arg;
         return Unit.INSTANCE;
      case 4: {
         Holder2 holder = (Holder2)target;
         MutableLiveData data;
         // A false flag yields a new LiveData fixed at FALSE, and the repository is not touched; a
         // true flag returns the repository's LiveData.
         if (!(Boolean)arg) {
            data = new MutableLiveData<>(Boolean.FALSE);
         } else {
            data = holder.repository.getLiveData();
         }
         return data;
      }
      default: {
         RatingViewModel viewModel = (RatingViewModel)target;
         int rating = (Integer)arg;
         IntLimits range = viewModel.lowRatingRange;
         // A rating matches when it lies in lowRatingRange or highRatingRange, with both bounds
         // inclusive; for example, with ranges 1..2 and 4..5, rating 3 gives false and 4 gives
         // true.
         if (rating > range.max || range.min > rating) {
            range = viewModel.highRatingRange;
            if (rating <= range.max && range.min <= rating) {
               matches = true;
            }
         } else {
            matches = true;
         }

         return matches;
      }
      }
   }
}
