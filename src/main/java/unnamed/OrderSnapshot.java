/*
 * Immutable value type holding an order's address, items, count, title, status and two timestamps;
 * AutoValue generates the implementation and equality.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class OrderSnapshot {
   public abstract DeliveryAddress getAddress();

   public abstract List<OrderSnapshotItem> getItems();

   public abstract Integer getCount();

   public abstract String getTitle();

   public abstract OrderStatus getStatus();

   public abstract long getCreatedAt();

   public abstract long getUpdatedAt();
}
