/*
 * Re-invokes PasswordCreateHeader with a stored product type, enabled flag and action, plus the
 * given Composer. The stored flags get bit 0 set and pass through spreadBits; the second invoke
 * argument is ignored.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;

import unnamed.ComposeUtils;
import kotlin.Unit;

public final class PasswordCreateHeaderWrapper implements Function2 {
    public final Config.ProductType productType;
    public final boolean isEnabled;
    /**
     * Passed as the header's third argument, the slot that the screen body fills with its generate
     * action.
     */
    public final Function0 onBack;
    public final int changedFlags;

    public PasswordCreateHeaderWrapper(Config.ProductType productType, boolean isEnabled, Function0 onBack, int changedFlags) {
        this.productType = productType;
        this.isEnabled = isEnabled;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is added before spreadBits, while the stored value stays unchanged for later
        // calls.
        int flags = ComposeUtils.spreadBits(changedFlags | 1);
        PasswordCreateScreenKt.PasswordCreateHeader(this.productType, isEnabled, onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
