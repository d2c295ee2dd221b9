package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.domain.checkout.ChangedEmail;
import ru.evtatia.sdk.auth.acceptTerms.j;

/**
 * Function chosen by kind. Kind 0 turns a pair of current email and optional changed email into a
 * Boolean. Every other kind turns an acceptTerms k state into a presentation l object.
 */
public final class FieldStateMapper implements Function1 {
    public final int kind;

    public FieldStateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String email = null;
        Object result = null;
        boolean z = true;
        switch (kind) {
            case 0: {
                Pair pair2 = (Pair) obj;
                String currentEmail = (String) pair2.getFirst();
                ChangedEmail changedEmail = (ChangedEmail) pair2.getSecond();
                if (changedEmail != null) {
                    email = changedEmail.email;
                    result = email;
                }
                // Returns false only when the current email is non-blank and the changed email is
                // missing, null, blank or equal to it. Otherwise it returns true. Examples:
                // current a with changed b gives true; a null current email gives true.
                return currentEmail != null && !StringUtils2.isBlank(currentEmail) && (result == null || StringUtils2.isBlank(email) || NormalCurve.equalsNullSafe(result, currentEmail)) ? false : z;
            }
            default: {
                ru.evtatia.sdk.auth.acceptTerms.k state = (ru.evtatia.sdk.auth.acceptTerms.k) obj;
                // An i state maps to l(false), a j state maps to l(true), and any other state
                // reaches Failures.fail.
                if (state instanceof ru.evtatia.sdk.auth.acceptTerms.i) {
                    result = new ru.evtatia.sdk.auth.acceptTerms.presentation.l(false);
                } else if (state instanceof j) {
                    result = new ru.evtatia.sdk.auth.acceptTerms.presentation.l(true);
                } else {
                    Failures.fail();
                }
                return result;
            }
        }
    }
}
