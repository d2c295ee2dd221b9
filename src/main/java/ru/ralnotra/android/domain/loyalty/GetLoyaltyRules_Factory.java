/*
 * Supplies GetLoyaltyRules objects for Dagger, which need no dependencies; the factory itself is a
 * single shared instance, while each get() still creates a new GetLoyaltyRules.
 */
package ru.ralnotra.android.domain.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyRules_Factory implements Factory<GetLoyaltyRules> {
  @Override
  public GetLoyaltyRules get() {
    return newInstance();
  }

  public static GetLoyaltyRules_Factory create() {
    // Returns the shared holder instance, so repeated create() calls give the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static GetLoyaltyRules newInstance() {
    return new GetLoyaltyRules();
  }

  /**
   * The nested holder is initialized by the JVM the first time INSTANCE is read, which creates the
   * factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final GetLoyaltyRules_Factory INSTANCE = new GetLoyaltyRules_Factory();
  }
}
