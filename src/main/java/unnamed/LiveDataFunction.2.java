/*
 * One-argument function whose variant selects one of four callbacks: passing a wheel award state
 * to a view model, mapping bound data to a LiveData source, turning error results into events, or
 * binding an image item. The target's type must match the variant, or its cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Failure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState;

public final class LiveDataFunction implements Function1 {
   public final int variant;
   public final Object target;

   public LiveDataFunction(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      int variant = this.variant;
      Object target = this.target;
      switch (variant) {
         case 0:
            {
               BigfestWheelViewModel viewModel = (BigfestWheelViewModel) target;
               BigfestWheelAwardState state = (BigfestWheelAwardState) o;
               // A null state throws here before any action is built; otherwise the view model
               // receives an AwardStateChanged action.
               state.getClass();
               viewModel.onAction(new WheelAction.AwardStateChanged(state));
               return Unit.INSTANCE;
            }
         case 1:
            {
               BoundDataRepository repository = (BoundDataRepository) target;
               BoundData data = (BoundData) o;
               data.getClass();
               Number number = (Long) data.getValue();
               LiveData liveData;
               // With a non-null Long value, the two repository sources are combined and switched
               // through a BoundDataMapper keyed by the value in decimal, so 42L becomes "42".
               if (number != null) {
                  String id = String.valueOf(number.longValue());
                  repository.getClass();
                  id.getClass();
                  liveData = Transformations.switchMap(LiveDataCombiner.combine(repository.primarySource.asLiveData(), repository.secondarySource.asLiveData()), new BoundDataMapper(1, repository, id));
                  if (liveData != null) {
                     return liveData;
                  }
               }
               // Reached when the value is null or switchMap gave null: it returns a fixed
               // LiveData with the same bind type, key and loaded flag, but an empty list as its
               // value.
               BoundData.BindType type = data.getBindType();
               String key = data.getKey();
               Long value = (Long) data.getValue();
               boolean loaded = data.isLoaded();
               BoundData emptyData = new BoundData<>(type, key, CollectionsKt.emptyList(), loaded);
               liveData = new MutableLiveData<>(emptyData);
               return liveData;
            }
         case 2:
            {
               MutableLiveData liveData = (MediatorLiveData) target;
               Result result = (Result) o;
               result.getClass();
               // Only errors produce an event; every other result leaves the LiveData untouched.
               // Each error posts a new Event holding the message from ErrorMessages.fromFailure.
               if (result instanceof Result.Error) {
                  Failure failure = ((Result.Error) result).getFailure();
                  liveData.setValue(new Event<>(ErrorMessages.fromFailure(failure)));
               }
               return Unit.INSTANCE;
            }
         default:
            {
               // The incoming list is only null-checked; the image is set from the bound item's
               // imageRes every time.
               AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) target;
               ((List) o).getClass();
               ((ImageItemBinding) holder.getBinding()).image.setImageResource(((ImageItem) holder.getItem()).imageRes);
               return Unit.INSTANCE;
            }
      }
   }
}
