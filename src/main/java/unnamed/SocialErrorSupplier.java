/*
 * Supplier chosen by the integer given at construction. Id 0 reads the default social error
 * factory and returns null. Any other id returns the account-already-bound social error built by
 * the auth SDK.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.model.ErrorSocialAccountAlreadyBound;

public final class SocialErrorSupplier implements Function0 {
    public final int $r8$classId;

    public SocialErrorSupplier(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                SocialErrorFactory factory = SocialErrorDefaults.FACTORY;
                return null;
            default:
                return ErrorSocialAccountAlreadyBound.b();
        }
    }
}
