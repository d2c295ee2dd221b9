/*
 * Stores every argument of one EmailConfirmScreenKt.EmailInputField call so the Compose runtime
 * can run that composable again later. The email, process type, remote config, texts, enabled flag
 * and change callback are passed back unchanged.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.Unit;

public final class EmailConfirmContent implements Function2 {
    public final ProcessType $processType;
    /**
     * This is the change bitmask from the original call, and it is the only value that is altered
     * before reuse.
     */
    public final int $changed;
    public final String $email;
    public final boolean $enabled;
    public final Function1 $onEmailChange;
    public final RemoteConfig $remoteConfig;
    public final String $subtitle;
    public final String $title;

    public EmailConfirmContent(String str, ProcessType processType, RemoteConfig remoteConfig, String str2, String str3, boolean z, Function1 oneArgFunction, int i) {
        this.$email = str;
        this.$processType = processType;
        this.$remoteConfig = remoteConfig;
        this.$title = str2;
        this.$subtitle = str3;
        this.$enabled = z;
        this.$onEmailChange = oneArgFunction;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $this$EmailInputField = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is ORed with 1 to set bit 0, which marks a forced recomposition.
        // updateChangedFlags then adjusts the result before EmailInputField receives it.
        EmailConfirmScreenKt.EmailInputField(this.$email, this.$processType, this.$remoteConfig, this.$title, this.$subtitle, this.$enabled, this.$onEmailChange, $this$EmailInputField, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
