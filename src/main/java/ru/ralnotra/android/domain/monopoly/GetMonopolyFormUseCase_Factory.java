/*
 * Creates GetMonopolyFormUseCase objects: each get() takes a MonopolyRepository from the stored
 * provider and constructs a new use case through newInstance.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMonopolyFormUseCase_Factory implements Factory<GetMonopolyFormUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  /**
   * Receives the provider from generated component code or create(); the provider is not invoked
   * here.
   */
  public GetMonopolyFormUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public GetMonopolyFormUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  public static GetMonopolyFormUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new GetMonopolyFormUseCase_Factory(monopolyRepositoryProvider);
  }

  /**
   * The constructor call lives in this one static place so code that already has a repository can
   * use it directly.
   */
  public static GetMonopolyFormUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new GetMonopolyFormUseCase(monopolyRepository);
  }
}
