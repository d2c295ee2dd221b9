/*
 * Builds an AcceptTermsRequester for dependency injection by passing an EnrollmentRepository to
 * the module's acceptTermsInteractor method. Each get call takes a fresh repository from the
 * provider and makes a new module call, so nothing is cached here. The static create and
 * acceptTermsInteractor methods let a component either hold this factory or call the provision
 * directly.
 */
package ru.evtatia.sdk.auth.acceptTerms.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsRequester;
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcceptTermsModule_AcceptTermsInteractorFactory implements Factory<AcceptTermsRequester> {
  private final AcceptTermsModule module;

  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  public AcceptTermsModule_AcceptTermsInteractorFactory(AcceptTermsModule module,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    this.module = module;
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
  }

  @Override
  public AcceptTermsRequester get() {
    // The repository is resolved on each call rather than at construction, so it follows whatever
    // scoping that provider applies.
    return acceptTermsInteractor(module, enrollmentRepositoryProvider.get());
  }

  public static AcceptTermsModule_AcceptTermsInteractorFactory create(AcceptTermsModule module,
      Provider<EnrollmentRepository> enrollmentRepositoryProvider) {
    return new AcceptTermsModule_AcceptTermsInteractorFactory(module, enrollmentRepositoryProvider);
  }

  public static AcceptTermsRequester acceptTermsInteractor(AcceptTermsModule module,
      EnrollmentRepository enrollmentRepository) {
    // A null result from the module fails right here with a NullPointerException, so callers of
    // get never receive null.
    return Preconditions.checkNotNullFromProvides(module.acceptTermsInteractor(enrollmentRepository));
  }
}
