/*
 * Builds GetAwardsUseCase objects for Dagger from four providers: bind lookup, offers repository,
 * authorization check and a seconds source. create stores the providers, and get resolves them and
 * hands the results to newInstance, which calls the use case constructor. The scope metadata is
 * empty and nothing is cached, so each get produces a fresh use case with freshly resolved
 * dependencies.
 */
package ru.ralnotra.android.domain.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.bound.DynamicSecondsSource;
import ru.ralnotra.android.domain.bound.GetBindUseCase;
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAwardsUseCase_Factory implements Factory<GetAwardsUseCase> {
    /**
     * The factory keeps providers rather than instances, so dependencies are fetched only when get
     * runs, not when the factory is built. All four providers are set once in the constructor and
     * must be non-null before get is called.
     */
    private final Provider<GetBindUseCase> getBindUseCaseProvider;

    private final Provider<OffersRepository> offersRepoProvider;

    private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

    private final Provider<DynamicSecondsSource> dynamicSecondsSourceProvider;

    public GetAwardsUseCase_Factory(Provider<GetBindUseCase> getBindUseCaseProvider,
                                    Provider<OffersRepository> offersRepoProvider,
                                    Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
                                    Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
        this.getBindUseCaseProvider = getBindUseCaseProvider;
        this.offersRepoProvider = offersRepoProvider;
        this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
        this.dynamicSecondsSourceProvider = dynamicSecondsSourceProvider;
    }

    @Override
    public GetAwardsUseCase get() {
        // Each provider is called exactly once per get, in constructor order. newInstance maps its
        // arguments by position onto the GetAwardsUseCase constructor, so the two parameter lists
        // must stay in the same order.
        return newInstance(getBindUseCaseProvider.get(), offersRepoProvider.get(), isUserAuthorizedUseCaseProvider.get(), dynamicSecondsSourceProvider.get());
    }

    public static GetAwardsUseCase_Factory create(Provider<GetBindUseCase> getBindUseCaseProvider,
                                                  Provider<OffersRepository> offersRepoProvider,
                                                  Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
                                                  Provider<DynamicSecondsSource> dynamicSecondsSourceProvider) {
        return new GetAwardsUseCase_Factory(getBindUseCaseProvider, offersRepoProvider, isUserAuthorizedUseCaseProvider, dynamicSecondsSourceProvider);
    }

    /**
     * This takes dependencies that are already resolved, so code outside the component can build
     * the use case without providers.
     */
    public static GetAwardsUseCase newInstance(GetBindUseCase getBindUseCase, OffersRepository offersRepo, IsUserAuthorizedUseCase isUserAuthorizedUseCase, DynamicSecondsSource dynamicSecondsSource) {
        return new GetAwardsUseCase(getBindUseCase, offersRepo, isUserAuthorizedUseCase, dynamicSecondsSource);
    }
}
