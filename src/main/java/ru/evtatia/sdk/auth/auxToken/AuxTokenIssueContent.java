/*
 * Composable lambda that wraps the auxiliary-token issue screen in the activity's style. On each
 * render it reads the style from the activity's style delegate and passes
 * ComposeStyleWrapper.provide a remembered AuxTokenIssueScreenContent. The inner lambda is built
 * from the same three captured values: auth key, activity and session.
 */
package ru.evtatia.sdk.auth.auxToken;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.fp.sdk.corext.AuthSession;
import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle;

import unnamed.ComposeStyleWrapper;
import kotlin.Unit;

public final class AuxTokenIssueContent implements Function2 {
    public final /* synthetic */ String $authKey;
    public final /* synthetic */ AuxTokenIssueActivity $activity;
    public final /* synthetic */ AuthSession $dependencies;

    public AuxTokenIssueContent(String str, AuxTokenIssueActivity auxTokenIssueActivity, AuthSession authSession) {
        this.$activity = auxTokenIssueActivity;
        this.$authKey = str;
        this.$dependencies = authSession;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The styled content is emitted unless the low two flag bits equal 2 while the composer is
        // skipping; only that case skips the group.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The inner content goes through rememberComposableLambda, so the style wrapper gets a
            // composable lambda held in the composition instead of a plain Function2.
            ComposeStyleWrapper.provide((ComposeStyle) this.$activity.style$delegate.getValue(), ComposableLambdaKt.rememberComposableLambda(-1674031365, true, new AuxTokenIssueScreenContent(this.$authKey, this.$activity, this.$dependencies), composer, 54), composer, 56);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
