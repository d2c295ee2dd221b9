/*
 * Hands Dagger SendFormUseCase objects built on the monopoly repository. get reads the single
 * stored provider and passes its value to newInstance, giving a new use case on every call.
 */
package ru.ralnotra.android.domain.monopoly;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendFormUseCase_Factory implements Factory<SendFormUseCase> {
  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public SendFormUseCase_Factory(Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public SendFormUseCase get() {
    return newInstance(monopolyRepositoryProvider.get());
  }

  /**
   * A static entry point that wraps the provider in a factory without resolving it yet.
   */
  public static SendFormUseCase_Factory create(
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new SendFormUseCase_Factory(monopolyRepositoryProvider);
  }

  public static SendFormUseCase newInstance(MonopolyRepository monopolyRepository) {
    return new SendFormUseCase(monopolyRepository);
  }
}
