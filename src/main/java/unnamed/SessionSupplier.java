/*
 * On every invoke, reads the current session from the store and converts it with
 * SessionStore.toResult, so the value reflects the store at call time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionSupplier implements Function0 {
    public final SessionStore provider;

    public SessionSupplier(SessionStore sessionStore) {
        this.provider = sessionStore;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SessionInfo session = this.provider.getSession();
        return SessionStore.toResult(session);
    }
}
