/*
 * Assembles a new CartViewModel on each get from four providers: a context holder, a validation
 * state, a content holder and a lock dismisser. Each provider is queried once per get, in that
 * order. Each result is cast to the concrete type the view model constructor takes, so a provider
 * yielding another type fails with ClassCastException.
 */
package unnamed;

public final class StatePresenterProvider implements javax.inject.Provider {
    public final ContextHolderProvider contextProvider;

    public final ValidationStateProvider validationProvider;

    public final ContentHolderProvider contentProvider;

    public final LockDismisserProvider dismisserProvider;

    public StatePresenterProvider(ContextHolderProvider contextProvider, ValidationStateProvider validationProvider, ContentHolderProvider contentProvider, LockDismisserProvider dismisserProvider) {
        this.contextProvider = contextProvider;
        this.validationProvider = validationProvider;
        this.contentProvider = contentProvider;
        this.dismisserProvider = dismisserProvider;
    }

    @Override
    public final Object get() {
        ContextHolder2 contextHolder = (ContextHolder2) this.contextProvider.get();
        ValidationState validationState = (ValidationState) this.validationProvider.get();
        ContentHolder3 contentHolder = (ContentHolder3) this.contentProvider.get();
        ReentrantLockDismisser dismisser = (ReentrantLockDismisser) this.dismisserProvider.get();
        return new CartViewModel(contextHolder, validationState, contentHolder, dismisser);
    }
}
