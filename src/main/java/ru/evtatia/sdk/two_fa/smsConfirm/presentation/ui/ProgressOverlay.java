package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.utils.UiComponents;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Top bar actions of the confirmation screen.
 *
 * Nothing is drawn unless [state] is a {@link ContentState}. Then the action is drawn with the
 * inverse of its {@code isEnabledProgressIndicator} flag.
 *
 * @param state The current screen state.
 * @param onAction The callback passed to the action.
 */
public final class ProgressOverlay implements Function3 {
    public final ScreenState state;
    public final Function0 onAction;

    public ProgressOverlay(ScreenState state, Function0 onAction) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object $this$Box, Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        if ((($changed2 & 17) == 16 && $composer2.getSkipping())) {
            $composer2.skipToGroupEnd();
        } else {
            ScreenState scrollState = state;
            if (scrollState instanceof ContentState) {
                UiComponents.topBarAction(0, $composer2, onAction, !((ContentState) scrollState).isEnabledProgressIndicator);
            }
        }
        return Unit.INSTANCE;
    }
}
