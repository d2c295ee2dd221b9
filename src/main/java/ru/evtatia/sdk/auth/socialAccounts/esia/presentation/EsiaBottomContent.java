/*
 * Composable lambda that draws ScaffoldContent.Content with the stored screenState and alert host.
 * The ScaffoldState argument is only null-checked and is not what gets drawn. When changed has bit
 * 16 set and bit 1 clear (16 yes, 17 no) and the composer is skipping, drawing is replaced by
 * skipToGroupEnd.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import androidx.compose.runtime.Composer;

import unnamed.Function3;
import unnamed.ScaffoldContent;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import kotlin.Unit;

public final class EsiaBottomContent implements Function3 {
    public final ScaffoldState screenState;
    public final AlertHostState effects;

    public EsiaBottomContent(ScaffoldState screenState, AlertHostState effects) {
        this.screenState = screenState;
        this.effects = effects;
    }

    @Override
    public final Object invoke(Object scaffoldArg, Object composerArg, Object changedArg) {
        ScaffoldState scaffold = (ScaffoldState) scaffoldArg;
        Composer composer = (Composer) composerArg;
        int param = ((Number) changedArg).intValue();
        scaffold.getClass();
        if ((param & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScaffoldContent.Content(this.screenState, this.effects, null, composer, 70, 4);
        }

        return Unit.INSTANCE;
    }
}
