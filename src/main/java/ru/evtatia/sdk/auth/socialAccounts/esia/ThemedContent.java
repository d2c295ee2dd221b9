/*
 * Root composable set by EsiaActivity.onCreate. It reads the activity's config lazily and wraps
 * ScreenContent in ThemeWrapper with the config's style, or with null when the config is null. As
 * in ScreenContent, it skips when the low two changed bits equal 2 and the composer is skipping.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;

import unnamed.ThemeWrapper;
import kotlin.Unit;

public final class ThemedContent implements Function2 {
    public final EsiaActivity $this_with;

    public ThemedContent(EsiaActivity esiaActivity) {
        this.$this_with = esiaActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EsiaActivity esiaActivity = this.$this_with;
            Config config = (Config) esiaActivity.configLazy$delegate.getValue();
            ThemeWrapper.wrap(config != null ? config.getStyle() : null, ComposableLambdaKt.rememberComposableLambda(1733910131, true, new ScreenContent(esiaActivity), composer, 54), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
