/*
 * Supplies the remote configuration of an AccountActivity on each invoke. It takes the remote
 * config from the activity's config value and falls back to the activity's default remote config
 * when that is null. Both values are read at call time, not when the provider is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.AccountActivity;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;

public final class AccountRemoteConfigProvider implements Function0 {
    public final AccountActivity activity;

    public AccountRemoteConfigProvider(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AccountActivity accountActivity = this.activity;
        RemoteConfig configRemoteConfiguration =
                ((Config) accountActivity.config.getValue()).getRemoteConfig();

        if (configRemoteConfiguration == null) {
            configRemoteConfiguration = (RemoteConfig) accountActivity.defaultRemoteConfig.getValue();
        }

        return configRemoteConfiguration;
    }
}
