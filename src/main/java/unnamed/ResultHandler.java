/*
 * The tag picks how the value is handled and what type owner is cast to. Tag 0 posts a settings
 * placeholder, tag 1 sets a camera restore flag and refreshes the map navigator, and any other tag
 * maps an ordering catalog result to a list. The owner must match the tag, or the cast fails.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.subscription.ExtensionSettings;

public final class ResultHandler implements Function1 {
   public final LifecycleOwner owner;
   public final int tag;

   public ResultHandler(LifecycleOwner owner, int tag) {
      this.tag = tag;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      switch(this.tag) {
         case 0:
            SettingsViewModel settingsViewModel = (SettingsViewModel)this.owner;
            ExtensionSettings settings = (ExtensionSettings)value;
            // The received settings are not passed on; each call posts a fresh Placeholder.
            settingsViewModel.settingsEvent.postValue(new SettingsViewModel.Placeholder());
            result = Unit.INSTANCE;
            break;
         case 1:
            BaseMapFragment fragment = (BaseMapFragment)this.owner;
            Unit unit = (Unit)value;
            // Set before refresh() is called.
            fragment.pendingCameraRestore = true;
            fragment.getNavigator2().refresh();
            result = Unit.INSTANCE;
            break;
         default:
            OrderingCatalogViewModel viewModel = (OrderingCatalogViewModel)this.owner;
            Result outcome = (Result)value;
            // An Error gives an empty list. A Success sets initialized to false and returns the
            // bound data's value as a list.
            if(outcome instanceof Result.Error) {
               result = CollectionsKt.emptyList();
            } else if(outcome instanceof Result.Success) {
               viewModel.initialized = false;
               Result.Success success = (Result.Success)outcome;
               result = (List)((BoundData)success.getData()).getValue();
            } else {
               // Any other Result subtype lands here; the handler returns null only if
               // unreachable() returns.
               NoWhenBranchFailures.unreachable();
               result = null;
            }
      }

      return result;
   }
}
