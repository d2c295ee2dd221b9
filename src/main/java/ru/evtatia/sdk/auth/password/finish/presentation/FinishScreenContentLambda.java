package ru.evtatia.sdk.auth.password.finish.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

/**
 * Recomposition callback for the finish screen. It calls
 * {@link AuthScreens#passwordFinishScreen} again with the captured arguments.
 *
 * @param state The current state of the finish screen.
 * @param store The [Channel] passed to the finish screen.
 * @param onClose The close callback.
 * @param onRetry The retry callback.
 * @param changedFlags Changed flags of the call.
 */
public final class FinishScreenContentLambda implements Function2 {
    /**
     * The current state of the finish screen.
     */
    public final FinishState state;

    /**
     * The Channel passed to the finish screen.
     */
    public final Channel store;

    /**
     * The close callback.
     */
    public final Function0 onClose;

    /**
     * The retry callback.
     */
    public final Function0 onRetry;

    /**
     * Changed flags of the call.
     */
    public final int changedFlags;

    /**
     * Constructs a [FinishScreenContentLambda].
     *
     * @param finishState The current state of the finish screen.
     * @param channel The [Channel] passed to the finish screen.
     * @param function0 The close callback.
     * @param function02 The retry callback.
     * @param i Changed flags of the call.
     */
    public FinishScreenContentLambda(FinishState finishState, Channel channel, Function0 function0, Function0 function02, int i) {
        // All fields are the screen's arguments, kept so passwordFinishScreen can be called again
        // with the same inputs.
        this.state = finishState;
        this.store = channel;
        this.onClose = function0;
        this.onRetry = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // onRetry is passed through unchanged. The flags get bit 0 set and then go through
        // updateChangedFlags, as in the other screen callbacks.
        AuthScreens.passwordFinishScreen(this.state, this.store, this.onClose, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
