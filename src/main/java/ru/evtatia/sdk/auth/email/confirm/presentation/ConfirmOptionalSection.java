/*
 * Content of an animated-visibility block on the confirm screen. When Compose does not skip, it
 * draws CountriesContent.show with onToggle, but only for a ConfirmContent state and a product
 * other than WEBBANKIR. For a state that is not ConfirmContent, or for WEBBANKIR, the block stays
 * empty.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import unnamed.ModifierProvider2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ConfirmOptionalSection implements Function3 {
    public final ScreenState state;
    public final Config.ProductType productType;
    public final Function0 onToggle;

    public ConfirmOptionalSection(ScreenState state, Config.ProductType productType, Function0 onToggle) {
        this.state = state;
        this.productType = productType;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ModifierProvider2 $this$AnimatedVisibility = (ModifierProvider2) scopeArg;
        Composer $composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        $this$AnimatedVisibility.getClass();
        // Uses the same test as the other scoped content lambdas: changed = 16 with skipping
        // allowed skips the group, and any value with bit 0 set draws.
        if ((changed & 17) != 16 || !$composer.getSkipping()) {
            ScreenState state = this.state;
            if ((state instanceof ConfirmContent) && this.productType != Config.ProductType.WEBBANKIR) {
                // The section is passed as disabled while the content reports isProgress, and
                // enabled otherwise.
                boolean enabled = !((ConfirmContent) state).isProgress;
                CountriesContent.show(0, $composer, this.onToggle, enabled);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
