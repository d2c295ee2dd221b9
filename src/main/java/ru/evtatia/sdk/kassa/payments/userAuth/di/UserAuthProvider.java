package ru.evtatia.sdk.kassa.payments.userAuth.di;

import org.jetbrains.annotations.NotNull;

import ru.evtatia.sdk.auth.transferData.TransferDataRepository;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthRepository;

import unnamed.Provider3;
import unnamed.Provider6;

/**
 * Each get call builds a new UserAuthRepository. It pulls a TransferDataRepository from the
 * wrapped provider at that moment, and the cast fails if the provider yields another type.
 */
public final class UserAuthProvider implements Provider6 {

    public final Provider3 transferDataRepositoryProvider;

    @Override
    public final Object get() {
        return new UserAuthRepository((TransferDataRepository) transferDataRepositoryProvider.get());
    }

    public UserAuthProvider(@NotNull Provider3 transferDataRepositoryProvider) {
        this.transferDataRepositoryProvider = transferDataRepositoryProvider;
    }
}
