/*
 * Supplies GetOfferSetDefaultSelection objects with no dependencies. The create() method always
 * hands back one shared factory, while get() and newInstance() each build a new object on every
 * call.
 */
package ru.ralnotra.android.domain.offer.product.set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOfferSetDefaultSelection_Factory implements Factory<GetOfferSetDefaultSelection> {
  @Override
  public GetOfferSetDefaultSelection get() {
    return newInstance();
  }

  public static GetOfferSetDefaultSelection_Factory create() {
    // No state is held, so one factory can serve every caller; repeated create() calls return the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static GetOfferSetDefaultSelection newInstance() {
    return new GetOfferSetDefaultSelection();
  }

  /**
   * The JVM loads this holder class only on the first create() call, so the shared factory is
   * built lazily, once, under class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final GetOfferSetDefaultSelection_Factory INSTANCE = new GetOfferSetDefaultSelection_Factory();
  }
}
