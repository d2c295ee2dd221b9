/*
 * A callback that saves a RecyclerView layout manager's state into a caller-owned map under the
 * fixed key "MatchingOffersItem". When there is no layout manager or no saved state, it removes
 * that key instead. The map is written in place, and nothing is returned except Unit.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ru.ralnotra.android.feature.ordering.product.MatchingOffersItem;

import kotlin.Unit;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateSaver implements Function0 {
   public final RecyclerView.LayoutManager layoutManager;
   /**
    * Shared with the caller and changed in place; because the key is fixed, every saver that uses
    * the same map writes to one entry.
    */
   public final LinkedHashMap state;
   public final AdapterDelegateViewBindingViewHolder host;

   public SavedStateSaver(AdapterDelegateViewBindingViewHolder host, RecyclerView.LayoutManager layoutManager, LinkedHashMap state) {
      this.layoutManager = layoutManager;
      this.state = state;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      Map state = this.state;
      AdapterDelegateViewBindingViewHolder host = this.host;
      Parcelable savedState;
      // A null layout manager and a null saved state both lead to removal, so an entry left from
      // an earlier save does not remain. In both branches, getClass() on the item throws
      // NullPointerException for a null item, or ClassCastException for an item of another type,
      // before the map changes.
      if (layoutManager != null && (savedState = layoutManager.onSaveInstanceState()) != null) {
         ((MatchingOffersItem)host.getItem()).getClass();
         state.put("MatchingOffersItem", savedState);
      } else {
         ((MatchingOffersItem)host.getItem()).getClass();
         state.remove("MatchingOffersItem");
      }
      return Unit.INSTANCE;
   }
}
