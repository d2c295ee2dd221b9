/*
 * Replays a call to AgeVerificationScreenKt.AgeVerificationForm with captured arguments each time
 * it is invoked with a Composer and an Integer, passing the same modifier, state and three
 * callbacks it was built with.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class AgeVerificationLambda implements Function2 {
    public final Modifier modifier;
    public final AgeVerificationState state;
    public final Function1 onValueChange;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    public AgeVerificationLambda(Modifier modifier, AgeVerificationState state, Function1 onValueChange,
                                 Function0 onConfirm, Function0 onCancel, int i) {
        this.modifier = modifier;
        this.state = state;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        Integer num = (Integer) o1;

        // Throws NullPointerException when the Integer argument is null; its value is not
        // otherwise read.
        num.getClass();

        // The changed mask is derived from the fixed value 24577, not from the incoming Integer,
        // so the same flags reach the form on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        AgeVerificationScreenKt.AgeVerificationForm(this.modifier, this.state,
                this.onValueChange, this.onConfirm, this.onCancel, composer, changed);

        return Unit.INSTANCE;
    }
}
