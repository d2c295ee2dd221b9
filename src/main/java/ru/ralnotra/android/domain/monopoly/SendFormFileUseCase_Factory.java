/*
 * Creates SendFormFileUseCase objects for Dagger from four dependencies: an Android Context,
 * UriToFileUseCase, GetFileNameUseCase and the monopoly repository. The four providers are kept as
 * fields, and nothing is fetched until get runs. Each get call pulls one value from every provider
 * in field order and passes them to newInstance, which calls the use case constructor, so a new
 * use case results each time.
 */
package ru.ralnotra.android.domain.monopoly;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.domain.files.GetFileNameUseCase;
import ru.ralnotra.domain.files.UriToFileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendFormFileUseCase_Factory implements Factory<SendFormFileUseCase> {
  /**
   * The Context arrives through a provider like the other dependencies; which Context it yields is
   * decided by the binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UriToFileUseCase> uriToFileUseCaseProvider;

  private final Provider<GetFileNameUseCase> getFileNameUseCaseProvider;

  private final Provider<MonopolyRepository> monopolyRepositoryProvider;

  public SendFormFileUseCase_Factory(Provider<Context> contextProvider,
      Provider<UriToFileUseCase> uriToFileUseCaseProvider,
      Provider<GetFileNameUseCase> getFileNameUseCaseProvider,
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.uriToFileUseCaseProvider = uriToFileUseCaseProvider;
    this.getFileNameUseCaseProvider = getFileNameUseCaseProvider;
    this.monopolyRepositoryProvider = monopolyRepositoryProvider;
  }

  @Override
  public SendFormFileUseCase get() {
    return newInstance(contextProvider.get(), uriToFileUseCaseProvider.get(), getFileNameUseCaseProvider.get(), monopolyRepositoryProvider.get());
  }

  public static SendFormFileUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UriToFileUseCase> uriToFileUseCaseProvider,
      Provider<GetFileNameUseCase> getFileNameUseCaseProvider,
      Provider<MonopolyRepository> monopolyRepositoryProvider) {
    return new SendFormFileUseCase_Factory(contextProvider, uriToFileUseCaseProvider, getFileNameUseCaseProvider, monopolyRepositoryProvider);
  }

  /**
   * A plain constructor call; its argument order is the order in which get resolves the providers.
   */
  public static SendFormFileUseCase newInstance(Context context,
      UriToFileUseCase uriToFileUseCase, GetFileNameUseCase getFileNameUseCase,
      MonopolyRepository monopolyRepository) {
    return new SendFormFileUseCase(context, uriToFileUseCase, getFileNameUseCase, monopolyRepository);
  }
}
