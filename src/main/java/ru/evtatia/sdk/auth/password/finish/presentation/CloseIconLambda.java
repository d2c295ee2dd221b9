package ru.evtatia.sdk.auth.password.finish.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

/**
 * <p>
 * Represents a lambda function that renders a top bar with an empty title and a close icon.
 * </p>
 * <p>
 * The function uses {@link AppBarComponent#TopBarWithTitleDefaults} and a painter resource to draw the close icon.
 * </p>
 * @param onClose Callback function to be invoked when the close icon is clicked.
 */
public final class CloseIconLambda implements Function2 {
    /**
     * Callback function to be invoked when the close icon is clicked.
     */
    public final Function0 onClose;

    /**
     * Constructs a new [CloseIconLambda].
     *
     * @param function0 Callback function to be invoked when the close icon is clicked.
     */
    public CloseIconLambda(Function0 function0) {
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the low two bits of the flags read 2 and composer.getSkipping()
        // returns true; every other case draws the bar.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title is the empty string, so the close icon and its click callback onClose are
            // the only visible content.
            AppBarComponent.TopBarWithTitleDefaults("", null, PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_close_m, composer, 0), this.onClose, null, 0L, 0L, composer, 6, 490);
        }
        return Unit.INSTANCE;
    }
}
