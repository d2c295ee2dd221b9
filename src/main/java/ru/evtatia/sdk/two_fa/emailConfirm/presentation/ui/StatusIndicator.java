/*
 * Toolbar-action lambda that shows CommonComposables.ToolbarAction only while the state is
 * Content, and disables it while the progress indicator flag is on.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.utils.CommonComposables;

import unnamed.ModifierProvider2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class StatusIndicator implements Function3 {
    public final EmailConfirmUiState state;
    public final Function0 onClick;

    public StatusIndicator(EmailConfirmUiState state, Function0 function0) {
        this.state = state;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierProvider2 modifierProvider = (ModifierProvider2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        modifierProvider.getClass();
        // Skipped only when bit 4 is set, bit 0 is clear and composer.getSkipping() holds.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Any state other than Content draws nothing here, so the loading and error states
            // have no toolbar action.
            EmailConfirmUiState uiState = state;
            if (uiState instanceof Content) {
                // enabled is the inverse of isEnabledProgressIndicator: true there gives a
                // disabled action, and false gives an enabled one.
                boolean enabled = !((Content) uiState).isEnabledProgressIndicator;
                CommonComposables.ToolbarAction(0, composer, onClick, enabled);
            }
        }
        return Unit.INSTANCE;
    }
}
