/*
 * Holds the arguments of a WheelAwardButtons call so that it can be invoked again later with a
 * Composer. invoke ignores its second argument and passes the stored modifier, state, spinning
 * flag and four callbacks, unchanged, to WheelAwardButtons. The changed flags come from
 * updateChangedFlags(1), so each invocation uses the same flag value. The final int constructor
 * argument is not kept.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState;

public final class WheelAwardComposable
implements Function2 {
    public final Modifier modifier;
    public final BigfestWheelAwardState state;
    public final boolean spinning;
    public final Function0 onSpin;
    public final Function0 onClaim;
    public final Function0 onClose;
    public final Function0 onDismiss;

    public WheelAwardComposable(Modifier modifier, BigfestWheelAwardState bigfestWheelAwardState, boolean bl, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int n) {
        this.modifier = modifier;
        this.state = bigfestWheelAwardState;
        this.spinning = bl;
        this.onSpin = function0;
        this.onClaim = function02;
        this.onClose = function03;
        this.onDismiss = function04;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WheelKt.WheelAwardButtons(this.modifier, this.state, this.spinning, this.onSpin, this.onClaim, this.onClose, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
