/*
 * Supplies FeedbackRepository instances by pulling an Application and the datasource.api
 * dependency from their providers and passing both to
 * FeedbackRepositoryModule.provideFeedbackRepository. The scope metadata marks the binding as
 * dagger.Reusable, but this class keeps no instance, so each get() call asks the module again.
 */
package ru.ralnotra.android.repository.feedback;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.domain.feedback.FeedbackRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class FeedbackRepositoryModule_ProvideFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final FeedbackRepositoryModule module;
  private final Provider<Application> appProvider;
  private final Provider<McDonalds> mcDonaldsProvider;

  public FeedbackRepositoryModule_ProvideFeedbackRepositoryFactory(FeedbackRepositoryModule module,
      Provider<Application> appProvider, Provider<McDonalds> mcDonaldsProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.mcDonaldsProvider = mcDonaldsProvider;
  }

  @Override
  public FeedbackRepository get() {
    // Both providers are resolved at call time, app first and then the api, so their construction
    // happens here on request rather than in the constructor.
    return provideFeedbackRepository(module, appProvider.get(), mcDonaldsProvider.get());
  }

  public static FeedbackRepositoryModule_ProvideFeedbackRepositoryFactory create(FeedbackRepositoryModule module, Provider<Application> appProvider, Provider<McDonalds> mcDonaldsProvider) {
    return new FeedbackRepositoryModule_ProvideFeedbackRepositoryFactory(module, appProvider, mcDonaldsProvider);
  }

  public static FeedbackRepository provideFeedbackRepository(FeedbackRepositoryModule module, Application app, McDonalds mcDonalds) {
    // A null from the module throws a NullPointerException here instead of being handed to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackRepository(app, mcDonalds));
  }
}
