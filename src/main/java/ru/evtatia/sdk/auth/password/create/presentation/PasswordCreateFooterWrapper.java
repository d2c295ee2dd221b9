/*
 * Re-invokes PasswordCreateFooter with three stored booleans and the given Composer. The stored
 * flags get bit 0 set and then pass through spreadBits. The second invoke argument is ignored.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import unnamed.ComposeUtils;
import kotlin.Unit;

public final class PasswordCreateFooterWrapper implements Function2 {
    public final boolean isFirstVisible;
    public final boolean isSecondVisible;
    public final boolean isLoading;
    public final int changedFlags;

    /**
     * The flag word comes first here, unlike in the other wrappers.
     */
    public PasswordCreateFooterWrapper(int changedFlags, boolean isFirstVisible, boolean isSecondVisible, boolean isLoading) {
        this.isFirstVisible = isFirstVisible;
        this.isSecondVisible = isSecondVisible;
        this.isLoading = isLoading;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = ComposeUtils.spreadBits(changedFlags | 1);
        // The three booleans are passed, in field order, as the footer's three flags.
        PasswordCreateScreenKt.PasswordCreateFooter(this.isFirstVisible, isSecondVisible, isLoading, composer, flags);
        return Unit.INSTANCE;
    }
}
