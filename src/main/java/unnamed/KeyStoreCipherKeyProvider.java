/*
 * Function0 whose kind picks one of two unrelated actions. Kind 0 tracks a loyalty auth button
 * click through a StartFragment's view model and then emits a snackbar event. Any other kind
 * returns the AES key stored under "cipherKey" in a provider's KeyStore, generating and storing
 * the key first if the entry is absent. Every throwable, checked exceptions included, is rethrown
 * unchanged without a throws clause.
 */
package unnamed;

import ru.ralnotra.android.feature.start.StartFragment;

import kotlin.collections.MapsKt;

import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Pair;

import kotlin.Unit;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;

public final class KeyStoreCipherKeyProvider implements Function0 {
    public final int kind;
    public final Object receiver;

    public KeyStoreCipherKeyProvider(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    StartFragment fragment = (StartFragment) this.receiver;
                    StartFragment.Companion companion =
                            StartFragment.Companion;
                    StartViewModel viewModel = fragment.getViewModel();
                    // The analytics event carries the current screen's name and a view_clicked
                    // flag of true.
                    viewModel.analytics.trackEvent("loyalty_auth_button",
                            MapsKt.mapOf(new Pair[]{
                                    new Pair<>("screen_name", viewModel.screen.name),
                                    new Pair<>("view_clicked", true)}));
                    // A new Event wrapper is set on every click, although its payload is always
                    // Unit.
                    viewModel.snackbarEvents.setValue(new Event<>(Unit.INSTANCE));
                    return Unit.INSTANCE;
                default:
                    ru.evtatia.sdk.kassa.payments.secure.a keyProvider =
                            (ru.evtatia.sdk.kassa.payments.secure.a)
                                    this.receiver;
                    KeyStore keyStoreInstance = keyProvider.c;
                    // KeyStore.getKey returns null when no entry exists under the alias, which
                    // selects the generation path below.
                    Key cipherKey = keyStoreInstance.getKey("cipherKey", null);

                    // Generate and store the AES key on first use.
                    if (cipherKey == null) {
                        KeyGenerator keyGen = KeyGenerator.getInstance("AES");
                        cipherKey = keyGen.generateKey();
                        keyStoreInstance.setKeyEntry("cipherKey",
                                cipherKey, null, null);
                        // Called only after a new key has been stored, never when an existing key
                        // was found.
                        keyProvider.a();
                        cipherKey.getClass();
                    }
                    return cipherKey;
            }
        } catch (Throwable thrown) {
            // Catches everything, including checked key store and algorithm exceptions, so that
            // invoke can keep Function0's signature.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
            throws T {
        // The method never returns normally; the RuntimeException return type only lets callers
        // write throw at the call site.
        throw (T) thrown;
    }
}
