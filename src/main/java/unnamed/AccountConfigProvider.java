package unnamed;

import android.os.Parcelable;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.AccountActivity;
import ru.evtatia.sdk.auth.Config;

public final class AccountConfigProvider implements Function0 {
    public final AccountActivity activity;

    public AccountConfigProvider(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    /**
     * Reads the "config" extra from the activity's intent; when it is absent, CoroutineErrors.fail is
     * called and null is returned.
     */
    @Override
    public final Object invoke() {
        int i = AccountActivity.p;
        Parcelable parcelableExtra = this.activity.getIntent().getParcelableExtra("config");
        if (parcelableExtra != null) {
            return (Config) parcelableExtra;
        }
        CoroutineErrors.fail("Required value was null.");
        return null;
    }
}
