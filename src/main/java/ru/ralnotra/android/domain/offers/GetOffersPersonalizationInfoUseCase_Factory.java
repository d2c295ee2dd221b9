/*
 * Builds GetOffersPersonalizationInfoUseCase objects for Dagger from one authorization-check
 * provider. A component obtains the factory through create. Each get then resolves the provider
 * and passes the result to newInstance, which calls the use case constructor. Direct callers can
 * skip the provider by calling newInstance with an instance.
 */
package ru.ralnotra.android.domain.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOffersPersonalizationInfoUseCase_Factory implements
        Factory<GetOffersPersonalizationInfoUseCase> {
    private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

    public GetOffersPersonalizationInfoUseCase_Factory(
            Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
        this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    }

    @Override
    public GetOffersPersonalizationInfoUseCase get() {
        // The provider is called again on every get, and the scope metadata is empty, so no two
        // calls share a use case.
        return newInstance(isUserAuthorizedUseCaseProvider.get());
    }

    public static GetOffersPersonalizationInfoUseCase_Factory create(
            Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider) {
        return new GetOffersPersonalizationInfoUseCase_Factory(isUserAuthorizedUseCaseProvider);
    }

    public static GetOffersPersonalizationInfoUseCase newInstance(IsUserAuthorizedUseCase isUserAuthorizedUseCase) {
        return new GetOffersPersonalizationInfoUseCase(isUserAuthorizedUseCase);
    }
}
