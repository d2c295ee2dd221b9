/*
 * Assembles SendFeedback objects for Dagger from four providers: an Android Context, the feedback
 * repository, a URI-to-file use case and a file-name use case. create() or the constructor stores
 * the providers, get() resolves all four in a fixed order, and newInstance passes them on
 * positionally to the SendFeedback constructor.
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
public final class SendFeedback_Factory implements Factory<SendFeedback> {
  /**
   * The Context is resolved from the graph like any other dependency; which Context it is depends
   * on that binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<UriToFileUseCase> uriToFileUseCaseProvider;

  private final Provider<GetFileNameUseCase> getFileNameUseCaseProvider;

  public SendFeedback_Factory(Provider<Context> contextProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UriToFileUseCase> uriToFileUseCaseProvider,
      Provider<GetFileNameUseCase> getFileNameUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.uriToFileUseCaseProvider = uriToFileUseCaseProvider;
    this.getFileNameUseCaseProvider = getFileNameUseCaseProvider;
  }

  @Override
  public SendFeedback get() {
    // The providers are queried left to right: context, repository, URI-to-file, then file name. A
    // failure in an earlier provider stops the later ones from being called.
    return newInstance(contextProvider.get(), feedbackRepositoryProvider.get(), uriToFileUseCaseProvider.get(), getFileNameUseCaseProvider.get());
  }

  public static SendFeedback_Factory create(Provider<Context> contextProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<UriToFileUseCase> uriToFileUseCaseProvider,
      Provider<GetFileNameUseCase> getFileNameUseCaseProvider) {
    // create() and the public constructor are equivalent, and each call returns a new factory.
    return new SendFeedback_Factory(contextProvider, feedbackRepositoryProvider, uriToFileUseCaseProvider, getFileNameUseCaseProvider);
  }

  /**
   * The argument order must match the SendFeedback constructor, because the values are passed by
   * position with no checks.
   */
  public static SendFeedback newInstance(Context context, FeedbackRepository feedbackRepository,
      UriToFileUseCase uriToFileUseCase, GetFileNameUseCase getFileNameUseCase) {
    return new SendFeedback(context, feedbackRepository, uriToFileUseCase, getFileNameUseCase);
  }
}
