/*
 * Creates a new UserAuthRepository on each get call, wrapping the TransferDataRepository obtained
 * from the injected provider.
 */
package ru.evtatia.sdk.kassa.payments.userAuth.di;

import org.jetbrains.annotations.NotNull;

import ru.evtatia.sdk.auth.transferData.TransferDataRepository;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthRepository;

import javax.inject.Provider;

public final class UserAuthProvider implements Provider {

    public final Provider transferDataRepositoryProvider;

    @Override
    public final Object get() {
        // The provider is queried on every call, so each repository receives whatever instance
        // that provider returns at that moment.
        return new UserAuthRepository((TransferDataRepository) transferDataRepositoryProvider.get());
    }

    public UserAuthProvider(@NotNull Provider transferDataRepositoryProvider) {
        this.transferDataRepositoryProvider = transferDataRepositoryProvider;
    }
}
