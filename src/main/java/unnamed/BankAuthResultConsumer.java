/*
 * Handles the intent that comes back from a bank app during authorization. The intent becomes a
 * SidAuthResultModel, which is then mapped to a BankAuthResult. Along the way the method records
 * analytics and a log entry, updates the session's auth state and redirect flag, and hands the
 * result to the waiting continuation. The session supplies the parser, the analytics tracker and
 * the state holder, and authMode picks which analytics family is reported. If an intent has
 * neither the FAKE_BANK_AUTH_INTENT_KEY extra nor a data URI, the method does nothing, and the
 * continuation is neither resumed nor finished.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Parcelable;

import com.apegroup.mcdonaldsrussia.R;

import java.util.LinkedHashSet;

import spay.sdk.RedirectActivity;
import spay.sdk.domain.model.FakeBankAuthData;

public final class BankAuthResultConsumer implements ValueConsumer {

    public final AuthSession session;
    public final RedirectActivity activity;
    public final int authMode;
    public final ResultContinuation callback;

    public BankAuthResultConsumer(AuthSession session, RedirectActivity activity, int authMode, ResultContinuation callback) {
        this.session = session;
        this.activity = activity;
        this.authMode = authMode;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        Intent intent = (Intent) value;
        AuthSession session = this.session;
        AuthIntentParser parser = session.intentParser;
        AnalyticsTracker analytics = session.analytics;
        RedirectActivity activity = this.activity;
        int mode = this.authMode;
        if (mode == 0) {
            throw null;
        }
        BaseBundle extras = intent.getExtras();
        // Because && binds tighter than ||, this branch runs when non-null extras contain the fake
        // key, or when the intent carries any data URI at all.
        if (extras != null && extras.containsKey("FAKE_BANK_AUTH_INTENT_KEY") || intent.getData() != null) {
            // The strategy value decides how the model is built. A value of 6 reads
            // FakeBankAuthData from the extra. Values 4 and 5 parse the intent but force isSuccess
            // to TRUE. Any other value keeps the parser's result unchanged.
            int billingDataStrategy = DefaultValues.DEFAULT_VALUE;
            SidAuthResultModel parsed;
            if (billingDataStrategy == 6) {
                Parcelable param = intent.getParcelableExtra("FAKE_BANK_AUTH_INTENT_KEY");
                FakeBankAuthData authData = null;
                if (param instanceof FakeBankAuthData) {
                    authData = (FakeBankAuthData) param;
                }
                // If the extra is missing or of another type, the result is an unsuccessful model
                // with null state, nonce and code, rather than an exception.
                if (authData != null) {
                    parsed = new SidAuthResultModel(Boolean.TRUE, authData.getState(), authData.getNonce(), authData.getAuthCode(), 48);
                } else {
                    parsed = new SidAuthResultModel(Boolean.FALSE, null, null, null, 62);
                }
            } else {
                if (billingDataStrategy == 5 || billingDataStrategy == 4) {
                    SidAuthResultModel model = parser.parse(intent);
                    parsed = new SidAuthResultModel(Boolean.TRUE, model.state, model.nonce, model.authCode, 48);
                } else {
                    parsed = parser.parse(intent);
                }
            }
            Context context = activity.getBaseContext();

            BankAuthResult bankResult;
            if (Intrinsics.areEqual(parsed.isSuccess, Boolean.TRUE)) {
                // Mode 2 reports the bank-app event family with argument 5, and every other mode
                // reports the SDK event family with argument 3.
                if (mode == 2) {
                    analytics.track(new AnalyticsEventData(BankAppAnalyticsEvent.LC_BANK_APP_AUTH_GOOD, 5, 12, null, null, null, null, 120));
                } else {
                    analytics.track(new AnalyticsEventData(SdkAnalyticsEvent.LC_BANK_APP_SDK_AUTH_GOOD, 3, 12, null, null, null, null, 120));
                }
                bankResult = new BankAuthResult(parsed, null, true, 2);
            } else {
                // These stands treat any bank answer as a successful authorization.
                int billingDataStrategy2 = DefaultValues.DEFAULT_VALUE;
                if (billingDataStrategy2 == 5 || billingDataStrategy2 == 4) {
                    if (mode == 2) {
                        analytics.track(new AnalyticsEventData(BankAppAnalyticsEvent.LC_BANK_APP_AUTH_GOOD, 5, 12, null, null, null, null, 120));
                    } else {
                        analytics.track(new AnalyticsEventData(SdkAnalyticsEvent.LC_BANK_APP_SDK_AUTH_GOOD, 3, 12, null, null, null, null, 120));
                    }
                    bankResult = new BankAuthResult(parsed, null, true, 2);
                } else {
                    if (mode == 2) {
                        analytics.track(new AnalyticsEventData(BankAppAnalyticsEvent.LC_BANK_APP_AUTH_FAIL, 5, 12, null, null, null, null, 120));
                    } else {
                        analytics.track(new AnalyticsEventData(SdkAnalyticsEvent.LC_BANK_APP_SDK_AUTH_FAIL, 3, 12, null, null, null, null, 120));
                    }
                    // Only the failure result carries a message, taken from the bank-auth-failed
                    // string resource of the activity's base context; success results carry the
                    // parsed model instead.
                    bankResult = new BankAuthResult(null, context.getString(R.string.spay_exception_bank_auth_failed), false, 1);
                }
            }
            LinkedHashSet sinks = SdkLogger.sinks;
            SdkLogger.log(parsed.toString(), null, 2, "AUTH RESULT BANK APP", 2);

            AuthStateHolder stateHolder = session.stateHolder;
            // The cast requires the session's state holder to be an AuthStateStore. On success it
            // is marked authorized; on failure reportFailure is called with 1.
            if (bankResult.isAuthSuccess) {
                ((AuthStateStore) stateHolder).authorized = true;
            } else {
                ((AuthStateStore) stateHolder).reportFailure(1);
            }
            // The redirect is marked as handled before the continuation is touched, so any code
            // that the continuation resumes already sees the flag set.
            session.redirectState.handled = true;
            ResultContinuation cb = this.callback;
            // Resume is skipped when the continuation is no longer active, but finish is still
            // called on every path that reaches this point.
            if (cb.isActive()) {
                cb.resume(bankResult, null);
            }
            cb.finish(null);
        }
    }
}
