/*
 * A provider whose output depends on the constructor used. Kind 0 builds a ProfileInteractor from
 * a session, profile storage and dispatchers. Kind 1 builds a BasicServiceProvider from an auth
 * service, a session and dispatchers. Each get asks the stored providers for fresh dependencies
 * and constructs a new object.
 */
package unnamed;

public final class ProviderFactory12 implements javax.inject.Provider {
    /**
     * Set only by the constructors: 0 for the ProfileInteractor form, 1 for the
     * BasicServiceProvider form. get treats any nonzero value as the second form.
     */
    public final int kind;
    public final javax.inject.Provider tertiaryProvider;
    public final javax.inject.Provider sessionProvider;
    public final javax.inject.Provider secondaryProvider;

    public ProviderFactory12(UserSessionProvider sessionProvider, ProfileStorageProvider secondaryProvider, javax.inject.Provider tertiaryProvider) {
        this.kind = 0;
        this.sessionProvider = sessionProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    /**
     * In this form, secondaryProvider supplies the dispatchers and tertiaryProvider supplies the
     * AuthService, so the fields play different roles in the two kinds.
     */
    public ProviderFactory12(AuthServiceProvider tertiaryProvider, UserSessionProvider sessionProvider, javax.inject.Provider secondaryProvider) {
        this.kind = 1;
        this.tertiaryProvider = tertiaryProvider;
        this.sessionProvider = sessionProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                UserSession userSession = (UserSession) this.sessionProvider.get();
                ProfileStorage profileStorage = (ProfileStorage) this.secondaryProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) this.tertiaryProvider.get();
                return new ProfileInteractor(userSession, profileStorage, dispatchers);
            }
            default: {
                // The cast holds because only the kind-1 constructor runs this branch, and that
                // constructor takes an AuthServiceProvider here.
                AuthService authService = (AuthService) ((AuthServiceProvider) this.tertiaryProvider).get();
                UserSession userSession = (UserSession) this.sessionProvider.get();
                AppDispatchers dispatchers = (AppDispatchers) this.secondaryProvider.get();
                return new BasicServiceProvider(authService, userSession, dispatchers);
            }
        }
    }
}
