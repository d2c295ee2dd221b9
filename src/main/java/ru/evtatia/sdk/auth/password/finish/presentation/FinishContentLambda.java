package ru.evtatia.sdk.auth.password.finish.presentation;

import androidx.compose.runtime.Composer;

import unnamed.FinishScreenScaffold;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * A composable lambda used in a slot of the finish screen's scaffold.
 * It shows {@link FinishScreenScaffold#show} with the captured scaffold state and screen state holder.
 *
 * @param scope The `ScaffoldState` for the finish screen.
 * @param state The holder for the screen state.
 */
public final class FinishContentLambda implements Function3 {
    public final ScaffoldState scope;
    public final AlertHostState state;

    /**
     * @param scaffoldState The scaffold state of the finish screen.
     * @param screenStateHolder2 The holder for the screen state.
     */
    public FinishContentLambda(ScaffoldState scaffoldState, AlertHostState screenStateHolder2) {
        this.scope = scaffoldState;
        this.state = screenStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The incoming ScaffoldState is only null-checked; the content uses the captured scope
        // instead.
        ScaffoldState scaffoldState = (ScaffoldState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        scaffoldState.getClass();
        // The content is skipped only when (flags & 17) equals 16 and composer.getSkipping() returns true.
        // For example, 16 or 18 can skip, while 0 or 17 always draw.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            FinishScreenScaffold.show(this.scope, this.state, null, composer, 70, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
