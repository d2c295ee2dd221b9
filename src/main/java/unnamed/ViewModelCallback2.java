/*
 * Single-argument callback that dispatches on kind. Kind 0 resets the surprise view model's
 * selection and shows the chooser for SHOW_CHOOSER. Kind 1 stores a Boolean in a FlagHolder, and
 * kind 2 maps a product view model's bound data with the received Long. Any other kind turns a
 * successful promocode result into a header followed by the items. Every branch returns Unit
 * except kind 2, which returns the mapped LiveData.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState;
import ru.ralnotra.android.feature.ordering.product.ProductViewModel;

public final class ViewModelCallback2 implements Function1 {
  public final int kind;
  public final Object target;

  public ViewModelCallback2(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    Iterable iterable;
    switch (this.kind) {
      case 0:
        BigfestDailySurpriseViewModel bigfestDailySurpriseViewModel = (BigfestDailySurpriseViewModel) this.target;
        BigfestWheelAwardState bigfestWheelAwardState = (BigfestWheelAwardState) obj;
        bigfestWheelAwardState.getClass();
        // The selection is cleared with -1 for every award state, before any chooser action.
        bigfestDailySurpriseViewModel.handleAction(new SurpriseAction.SelectItem(-1));
        if (bigfestWheelAwardState == BigfestWheelAwardState.SHOW_CHOOSER) {
          bigfestDailySurpriseViewModel.handleAction(SurpriseAction.ShowChooser.INSTANCE);
        }
        return Unit.INSTANCE;
      case 1:
        FlagHolder flagHolder = (FlagHolder) this.target;
        Boolean bool = (Boolean) obj;
        // A null Boolean throws NullPointerException before the holder is changed.
        bool.getClass();
        flagHolder.value = bool;
        return Unit.INSTANCE;
      case 2:
        ProductViewModel productViewModel = (ProductViewModel) this.target;
        Long l = (Long) obj;
        // Each call creates a new mapped LiveData; callers must observe the returned one.
        return Transformations.map(productViewModel.boundData, new ProductMapCallback(l, 2));
      default:
        MutableLiveData mutableLiveData = (MediatorLiveData) this.target;
        Result result = (Result) obj;
        result.getClass();
        // Results other than Success leave the LiveData value unchanged.
        if (result instanceof Result.Success) {
          List list = (List) ((Result.Success) result).getData();
          ArrayList arrayList = new ArrayList();
          // The header always comes first, then one PromocodeItem per promocode in input order; an
          // empty list yields just the header.
          arrayList.add(new PromocodeHeaderItem(0));
          iterable = list;
          ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          for (Promocode item : (Iterable<Promocode>) iterable) {
            arrayList2.add(new PromocodeItem(item));
          }
          arrayList.addAll(arrayList2);
          mutableLiveData.setValue(arrayList);
        }
        return Unit.INSTANCE;
    }
  }
}
