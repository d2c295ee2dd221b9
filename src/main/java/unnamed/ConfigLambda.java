/*
 * Zero-argument function whose behaviour is chosen by kind. Kind 0 builds a RemoteConfig for an
 * AccountActivity. Any other kind marks a SubscriptionCodeFragment's offers as loaded and
 * refreshes their visibility. The target is cast to the type the chosen branch expects, so kind
 * and target must be paired correctly at construction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.AccountActivity;
import ru.evtatia.sdk.auth.RemoteConfig;

public final class ConfigLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ConfigLambda(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AccountActivity this$02 = (AccountActivity) obj;
                int i2 = AccountActivity.p;
                LazyValue hostConfig = ru.evtatia.sdk.auth.e.a;
                // Both offer strings embed the same host value, read from the lazy value once for
                // each string.
                String string = this$02.getString(com.apegroup.mcdonaldsrussia.R.string.auth_remote_config_offer_no_email, new Object[]{(String) hostConfig.getValue()});
                String string2 = this$02.getString(com.apegroup.mcdonaldsrussia.R.string.auth_remote_config_offer_has_email, new Object[]{(String) hostConfig.getValue()});
                return new RemoteConfig(true, string, string2,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        268435448, null);
            // Every kind other than 0 takes this branch and returns Unit.
            default:
                SubscriptionCodeFragment this$0 = (SubscriptionCodeFragment) obj;
                this$0.isOffersLoaded = true;
                this$0.updateOffersVisibility();
                return Unit.INSTANCE;
        }
    }
}
