/*
 * Compose content for the two-factor entry activity. It builds action objects for the entry, SMS,
 * phone call and email steps from the module's repository and reads the activity's config and
 * resolver. It then passes these, the SDK analytics logger and two cached callbacks to a single
 * content function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.EntryPointActivity;
import ru.evtatia.sdk.two_fa.EvtaTiaTwoFa;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;

public final class TwoFaEntryContent implements Function2 {
    public final EntryPointActivity activity;
    public final ru.evtatia.sdk.two_fa.di.a module;

    public TwoFaEntryContent(EntryPointActivity activity, ru.evtatia.sdk.two_fa.di.a module) {
        this.module = module;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ru.evtatia.sdk.two_fa.entryPoint.impl.i entryPointActions;
        int changed = ((Number) changedArg).intValue();
        // Example: changed = 6 gives 6 & 3 = 2, so if composer.i() also returns true, only E()
        // runs and nothing below is built.
        if ((changed & 3) == 2 && ((Composer) composerArg).i()) {
            ((Composer) composerArg).E();
        } else {
            // module.a() is called once per action object, so each of the four receives the result
            // of its own call.
            ru.evtatia.sdk.two_fa.repository.h repository = this.module.a();
            entryPointActions = new ru.evtatia.sdk.two_fa.entryPoint.impl.i(repository);
            ru.evtatia.sdk.two_fa.repository.h repository1 = this.module.a();
            ru.evtatia.sdk.two_fa.smsConfirm.impl.a smsConfirmActions = new ru.evtatia.sdk.two_fa.smsConfirm.impl.a(repository1);
            ru.evtatia.sdk.two_fa.repository.h repository2 = this.module.a();
            ru.evtatia.sdk.two_fa.phoneCall.impl.c phoneCallActions = new ru.evtatia.sdk.two_fa.phoneCall.impl.c(repository2);
            ru.evtatia.sdk.two_fa.repository.h repository3 = this.module.a();
            ru.evtatia.sdk.two_fa.emailConfirm.impl.d0 emailConfirmActions = new ru.evtatia.sdk.two_fa.emailConfirm.impl.d0(repository3);
            EntryPointActivity entryPointActivity = this.activity;
            // Config is read through getValue on the activity's i field each time this block runs.
            Config config = (Config) entryPointActivity.i.getValue();
            ru.evtatia.sdk.two_fa.utils.g resolver = entryPointActivity.j;
            AnalyticsLogger analyticsLogger = EvtaTiaTwoFa.INSTANCE.getTwoFaAnalyticsLogger$two_fa_release();
            ((Composer) composerArg).L(-752924113);
            // Each of the two cached values is handled between an L call with its own constant key
            // and an F call; y is given the activity.
            boolean z = ((Composer) composerArg).y(entryPointActivity);
            Object onBack = ((Composer) composerArg).w();
            Object empty = Composer.Companion.getEmpty();
            // A new EntryPointAction is created only when y() returns true or the stored value
            // equals Composer.Companion.getEmpty(). Otherwise the stored one is reused across calls.
            if (z || onBack == empty) {
                // The new back action is built from the activity and 1, then passed to p.
                onBack = new EntryPointAction(entryPointActivity, 1);
                ((Composer) composerArg).p(onBack);
            }
            ((Composer) composerArg).F();
            ((Composer) composerArg).L(-752919694);
            boolean z1 = ((Composer) composerArg).y(entryPointActivity);
            Object onFinish = ((Composer) composerArg).w();
            if (z1 || onFinish == empty) {
                // The finish callback is built from the activity plus the name and signature of
                // its finish method.
                onFinish = new ActivityFinisher(0, entryPointActivity, EntryPointActivity.class, "finish", "finish()V", 0);
                ((Composer) composerArg).p(onFinish);
            }
            ((Composer) composerArg).F();
            // The two cached values are cast to Function0 here, so whatever w returned must
            // implement it.
            ru.evtatia.sdk.two_fa.e.a(entryPointActions, smsConfirmActions, phoneCallActions, emailConfirmActions, config, resolver, analyticsLogger, ((Function0) onBack), ((Function0) onFinish), ((Composer) composerArg), 32768);
        }
        return Unit.INSTANCE;
    }
}
