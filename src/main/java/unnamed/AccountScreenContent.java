/*
 * Renders the account screen as a composable lambda. On each composition that is not skipped, it
 * reads the activity's config, current account and result data, picks the effective remote config,
 * and passes them to the screen entry point. The injected dependencies, a new navigator and an
 * error-message helper built on the activity go along with them. The class holds no state beyond
 * the activity and dependency references given at construction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.AccountActivity;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.api.di.account.AccountDependencies;
import ru.evtatia.sdk.auth.router.account.AccountNavigator;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

public final class AccountScreenContent implements Function2 {
    public final AccountDependencies dependencies;
    public final AccountActivity activity;

    public AccountScreenContent(AccountActivity accountActivity, AccountDependencies accountDependencies) {
        this.dependencies = accountDependencies;
        this.activity = accountActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccountActivity accountActivity = this.activity;
        SynchronizedLazy b2 = accountActivity.configState;
        Composer composer = (Composer) obj;
        // The second argument is the Compose change mask. Low bits equal to 2 on a skipping
        // composer mean nothing changed, so the group is skipped and the previous output is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same lazy config holder is read twice: once for the config itself and once for
            // its embedded remote config.
            Config config = (Config) b2.getValue();
            UserAccount account = (UserAccount) accountActivity.accountState.getValue();
            ResultData resultData = accountActivity.resultData;
            RemoteConfig remoteConfig = ((Config) b2.getValue()).getRemoteConfig();
            // The remote config carried inside the config takes priority. The activity's separate
            // remote config state is used only when that embedded value is null.
            RemoteConfig effectiveConfig = remoteConfig == null ? (RemoteConfig) accountActivity.remoteConfigState.getValue() : remoteConfig;
            AmountFormatterApi.showAccountScreen(this.dependencies, config, account, resultData, effectiveConfig, new AccountNavigator(), new AuthErrorMessages(accountActivity), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
