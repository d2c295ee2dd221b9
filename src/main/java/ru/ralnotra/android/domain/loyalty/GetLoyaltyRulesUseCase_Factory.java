/*
 * Creates GetLoyaltyRulesUseCase, which takes no dependencies. The factory holds no providers or
 * state, so create hands out one shared factory, while get still builds a fresh use case each
 * time.
 */
package ru.ralnotra.android.domain.loyalty;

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
public final class GetLoyaltyRulesUseCase_Factory implements Factory<GetLoyaltyRulesUseCase> {
  @Override
  public GetLoyaltyRulesUseCase get() {
    return newInstance();
  }

  public static GetLoyaltyRulesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLoyaltyRulesUseCase newInstance() {
    return new GetLoyaltyRulesUseCase();
  }

  // The holder class delays creating the shared factory until create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final GetLoyaltyRulesUseCase_Factory INSTANCE = new GetLoyaltyRulesUseCase_Factory();
  }
}
