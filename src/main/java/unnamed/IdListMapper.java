/*
 * Maps a list of product entities to catalog products, keeping their order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class IdListMapper implements Function1 {
   @Override
   public final Object invoke(Object value) {
      List entities = (List) value;
      entities.getClass();
      Iterable iterable = (Iterable) entities;
      // Presizes the result to the collection's size, or to 10 when the iterable is not a
      // collection. An empty input gives an empty list.
      ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

      for (ProductEntity entity : (Iterable<ProductEntity>) iterable) {
         result.add(entity.toCatalogProduct());
      }

      return result;
   }
}
