/*
 * A function object that does one of two jobs, chosen by kind. Kind 0 invokes a PendingAction and
 * returns Unit. Any other kind returns the bytes decoded from the "cipherIv" preference; when that
 * preference is absent, it returns 16 fresh SecureRandom bytes and passes their Base64 text to d.r
 * under the same key.
 */
package unnamed;

import kotlin.Unit;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

import kotlin.jvm.functions.Function0;

public final class ProviderValueInvoker implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderValueInvoker(Object obj, int n) {
        this.kind = n;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object source = this.source;
        // source must match kind: a PendingAction for 0, otherwise a secure.f whose a field is
        // read as the SharedPreferences; a mismatch fails on the cast.
        if (kind != 0) {
            byte[] decode = null;
            final SharedPreferences preferences = ((ru.evtatia.sdk.kassa.payments.secure.f) source).a;
            final String ivKey = "cipherIv";
            final String string = preferences.getString(ivKey, (String) null);
            if (string != null) {
                decode = Base64.decode(string, 0);
            }
            // Reached only when the preference is absent; a stored string that is not valid Base64
            // makes decode throw IllegalArgumentException instead.
            if (decode == null) {
                decode = new byte[16];
                new SecureRandom().nextBytes(decode);
                ru.evtatia.sdk.auth.socialAccounts.esia.presentation.d.r(preferences, ivKey,
                        Base64.encodeToString(decode, 0));
            }
            return decode;
        }
        ((PendingAction) source).invoke();
        return Unit.INSTANCE;
    }
}
