/*
 * Supplies a SurveyRepository to Dagger by asking SurveyRepositoryModule.provideSurveyRepository
 * for one, passing the McDonalds instance taken from its provider. get() delegates to the static
 * provideSurveyRepository, which can also be called directly with a module and API at hand. The
 * empty ScopeMetadata means this factory caches nothing, so every get() calls the module again.
 */
package ru.ralnotra.android.repository.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.datasource.api.McDonalds;
import ru.ralnotra.android.domain.survey.SurveyRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyRepositoryModule_ProvideSurveyRepositoryFactory implements Factory<SurveyRepository> {
  private final SurveyRepositoryModule module;

  private final Provider<McDonalds> mcDonaldsApiProvider;

  public SurveyRepositoryModule_ProvideSurveyRepositoryFactory(SurveyRepositoryModule module,
      Provider<McDonalds> mcDonaldsApiProvider) {
    this.module = module;
    this.mcDonaldsApiProvider = mcDonaldsApiProvider;
  }

  @Override
  public SurveyRepository get() {
    // The McDonalds provider is resolved on every call, before the module method runs.
    return provideSurveyRepository(module, mcDonaldsApiProvider.get());
  }

  public static SurveyRepositoryModule_ProvideSurveyRepositoryFactory create(SurveyRepositoryModule module,
      Provider<McDonalds> mcDonaldsApiProvider) {
    return new SurveyRepositoryModule_ProvideSurveyRepositoryFactory(module, mcDonaldsApiProvider);
  }

  public static SurveyRepository provideSurveyRepository(SurveyRepositoryModule instance,
      McDonalds mcDonaldsApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null repository never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyRepository(mcDonaldsApi));
  }
}
