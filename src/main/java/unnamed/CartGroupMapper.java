/*
 * Turns a flat list of cart entries into built cart items, or builds one of two other objects,
 * depending on the kind fixed at construction. For kind 0 the entries are grouped by rootCartId in
 * first-seen order. In each group, the root entry (the one whose cartId equals the group key) is
 * split from its children, and the repository's product or offer builder receives both. The built
 * list is returned in Result.Success. Kind 1 makes a SavedStateViewModel from creation extras, and
 * any other kind returns a fixed transition state.
 */
package unnamed;

import ru.ralnotra.android.repository.cart.impl.CartRepositoryImpl;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.CartItem;

public final class CartGroupMapper implements Function1 {
   public final int kind;

   public CartGroupMapper(int kind) {
      this.kind = kind;
   }

   /**
    * The repository argument is not stored; this constructor just selects kind 0.
    */
   public CartGroupMapper(CartRepositoryImpl cartRepositoryImpl) {
      this.kind = 0;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
      case 0:
         List cartItems = (List)input;
         // getClass() throws on a null list before any work starts.
         cartItems.getClass();
         Iterable iterable = (Iterable)cartItems;
         LinkedHashMap linkedHashMap = new LinkedHashMap();
         Iterator entries = iterable.iterator();

         Object cartItem;
         // group the entries by their root cart id
         while(entries.hasNext()) {
            Object element = entries.next();
            Object item = element;
            String rootCartId = ((CartEntry)element).rootCartId;
            Object value;
            // The LinkedHashMap keeps groups in the order their root id first appears, so the
            // output follows that order.
            if ((value = linkedHashMap.get(rootCartId)) == null) {
               value = new ArrayList();
               linkedHashMap.put(rootCartId, value);
            }

            ((List)value).add(item);
         }

         ArrayList cartItems2 = new ArrayList();
         Iterator groups = linkedHashMap.entrySet().iterator();

         while(true) {
            while(true) {
               if (groups.hasNext()) {
                  Map.Entry group = (Map.Entry)groups.next();
                  int index = 0;
                  Iterator members = ((List)group.getValue()).iterator();

                  // find the root entry of the group; the rest are its children
                  while(true) {
                     if (members.hasNext()) {
                        cartItem = members.next();
                        if (!Intrinsics.areEqual(((CartEntry)cartItem).cartId, group.getKey())) {
                           ++index;
                           continue;
                        }
                     } else {
                        index = -1;
                     }

                     // Example: group key A holding [child B, root A] gives index 1, so order is
                     // the root and items becomes [child B].
                     CartEntry order = (CartEntry)((List)group.getValue()).get(index);
                     // Copying before the removal keeps the grouped list itself intact, while
                     // items ends up holding only the children.
                     ArrayList items = (ArrayList)CollectionsKt.toMutableList((Collection)group.getValue());
                     items.remove(index);
                     CartItem built;
                     // Types 0 and 1 build a product and types 2 and 3 an offer; any other type
                     // leaves built null and the group is dropped from the result.
                     switch(order.type) {
                     case 0:
                     case 1:
                        built = CartRepositoryImpl.buildProduct(order, items);
                        break;
                     case 2:
                     case 3:
                        built = CartRepositoryImpl.buildOffer(order, items);
                        break;
                     default:
                        built = null;
                     }

                     if (built != null) {
                        cartItems2.add(built);
                     }
                     break;
                  }
               } else {
                  return new Result.Success(cartItems2);
               }
            }
         }
      case 1:
         CreationExtras extras = (CreationExtras)input;
         return new SavedStateViewModel(SavedStateHandleSupport.createSavedStateHandle(extras));
      default:
         StateFlowFactory2 factory = (StateFlowFactory2)input;
         factory.getClass();
         return new ProvidedState(new TransitionData(null, new OffsetSpec(new TransformFunction(new FloatHolder(1), 0), AnimationSpecs.tween(250, 0, null, 6)), null, null, null, 61));
      }
   }
}
