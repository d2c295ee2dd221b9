/*
 * Draws a top bar with an empty title through TopBarWithTitleDefaults. The captured $content
 * callback goes in as its fourth argument, along with the Composer it receives.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    /**
     * Handed to the top bar as it is; this lambda never calls it.
     */
    public final Function0 $content;

    public ScreenContentLambda(Function0 $content) {
        this.$content = $content;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        // Skips only when the low two change bits read 2 (unchanged, bit 0 clear) and composer.getSkipping()
        // holds.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppBarComponent.TopBarWithTitleDefaults("", null, null, this.$content, null, 0L, 0L, composer, 6, 494);
        }
        return Unit.INSTANCE;
    }
}
