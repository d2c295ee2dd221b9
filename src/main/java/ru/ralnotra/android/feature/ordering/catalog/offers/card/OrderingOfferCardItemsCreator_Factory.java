/*
 * Supplies OrderingOfferCardItemsCreator objects, which need no dependencies; create hands out one
 * shared factory, and every get builds a new creator through newInstance.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OrderingOfferCardItemsCreator_Factory implements Factory<OrderingOfferCardItemsCreator> {
  @Override
  public OrderingOfferCardItemsCreator get() {
    return newInstance();
  }

  public static OrderingOfferCardItemsCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderingOfferCardItemsCreator newInstance() {
    return new OrderingOfferCardItemsCreator();
  }

  // Class initialization runs once, on the first read of INSTANCE, so the shared factory exists
  // only after create is first called.
  private static final class InstanceHolder {
    private static final OrderingOfferCardItemsCreator_Factory INSTANCE = new OrderingOfferCardItemsCreator_Factory();
  }
}
