package ru.evtatia.sdk.auth.acceptTerms.di

import dagger.Module
import dagger.Provides
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsRequester
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository

/**
 * The accept-terms screen's module, written from its generated factory
 * (`AcceptTermsModule_AcceptTermsInteractorFactory`): the interactor it provides is the
 * `AcceptTermsRequester` (which the view model factory takes), built on the enrollment repository.
 */
@Module
internal class AcceptTermsModule {

    @Provides
    fun acceptTermsInteractor(enrollmentRepository: EnrollmentRepository): AcceptTermsRequester =
        AcceptTermsRequester(enrollmentRepository)
}
