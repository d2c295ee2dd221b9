/*
 * Supplies SendFeedbackUseCase objects to the Dagger graph from four providers: an Android
 * Context, a FeedbackRepository, a UriToFileUseCase and a GetFileNameUseCase. The graph calls
 * create once with the providers, then calls get whenever it needs a use case. get resolves each
 * provider and hands the results to newInstance, which runs the use case constructor. The class
 * holds only the four providers and caches nothing, so every get call yields a new use case.
 */
package ru.ralnotra.android.domain.feedback;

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
public final class SendFeedbackUseCase_Factory implements Factory<SendFeedbackUseCase> {
  /**
   * Providers are held instead of values so that each dependency is resolved when get runs, not
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<UriToFileUseCase> uriToFileUseCaseProvider;

  private final Provider<GetFileNameUseCase> getFileNameUseCaseProvider;

  public SendFeedbackUseCase_Factory(Provider<Context> contextProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UriToFileUseCase> uriToFileUseCaseProvider,
      Provider<GetFileNameUseCase> getFileNameUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.uriToFileUseCaseProvider = uriToFileUseCaseProvider;
    this.getFileNameUseCaseProvider = getFileNameUseCaseProvider;
  }

  @Override
  public SendFeedbackUseCase get() {
    // Java evaluates these get calls left to right, so the Context is obtained first; if any
    // provider throws, the exception reaches the caller and no use case is created.
    return newInstance(contextProvider.get(), feedbackRepositoryProvider.get(), uriToFileUseCaseProvider.get(), getFileNameUseCaseProvider.get());
  }

  public static SendFeedbackUseCase_Factory create(Provider<Context> contextProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UriToFileUseCase> uriToFileUseCaseProvider,
      Provider<GetFileNameUseCase> getFileNameUseCaseProvider) {
    return new SendFeedbackUseCase_Factory(contextProvider, feedbackRepositoryProvider, uriToFileUseCaseProvider, getFileNameUseCaseProvider);
  }

  public static SendFeedbackUseCase newInstance(Context context,
      FeedbackRepository feedbackRepository, UriToFileUseCase uriToFileUseCase,
      GetFileNameUseCase getFileNameUseCase) {
    return new SendFeedbackUseCase(context, feedbackRepository, uriToFileUseCase, getFileNameUseCase);
  }
}
