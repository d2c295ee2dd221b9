package ru.evtatia.sdk.auth.finishing.success.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

/**
 * Draws the top bar with a close action. Whether the icon appears depends on the captured state.
 */
public final class CloseButtonContent implements Function2 {
    public final Function0 $onClose;
    public final SuccessScreenState $state;

    public CloseButtonContent(SuccessScreenState state, Function0 onClose) {
        this.$state = state;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the two low flag bits equal 2 (for example, 6 & 3 = 2) and composer.getSkipping() is true, E()
        // runs and the bar is not drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1886872090);
            // The close icon is hidden while the content state is shown
            Painter painter = !(this.$state instanceof ContentState) ? PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_close_m, composer, 0) : null;
            composer.endReplaceGroup();
            // The title is always the empty string. onClose is passed even when painter is null.
            AppBarComponent.TopBarWithTitleDefaults("", null, painter, this.$onClose, null, 0L, 0L, composer, 6, 490);
        }
        return Unit.INSTANCE;
    }
}
