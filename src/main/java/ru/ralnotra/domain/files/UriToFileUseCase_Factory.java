/*
 * Creates UriToFileUseCase objects that depend on an Android Context and on GetFileNameUseCase.
 * create stores both providers. get resolves the Context first, then the file-name use case, and
 * hands both to newInstance, which calls the constructor.
 */
package ru.ralnotra.domain.files;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UriToFileUseCase_Factory implements Factory<UriToFileUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetFileNameUseCase> getFileNameUseCaseProvider;

  public UriToFileUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetFileNameUseCase> getFileNameUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getFileNameUseCaseProvider = getFileNameUseCaseProvider;
  }

  @Override
  public UriToFileUseCase get() {
    // getFileNameUseCaseProvider is resolved again on each get, so unless that provider caches its
    // result, every UriToFileUseCase receives its own GetFileNameUseCase.
    return newInstance(contextProvider.get(), getFileNameUseCaseProvider.get());
  }

  public static UriToFileUseCase_Factory create(Provider<Context> contextProvider,
      Provider<GetFileNameUseCase> getFileNameUseCaseProvider) {
    return new UriToFileUseCase_Factory(contextProvider, getFileNameUseCaseProvider);
  }

  public static UriToFileUseCase newInstance(Context context,
      GetFileNameUseCase getFileNameUseCase) {
    return new UriToFileUseCase(context, getFileNameUseCase);
  }
}
