/*
 * Re-calls OrderTypeSelector.OrderTypeSwitch with a captured modifier, selected index and change
 * callback each time it is invoked with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class OrderTypeSwitchLambda implements Function2 {
    public final Modifier modifier;

    public final int selectedIndex;

    public final Function1 onChange;

    public OrderTypeSwitchLambda(Modifier modifier, int selectedIndex, Function1 onChange, int i) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        Integer num = (Integer) o1;

        // The Integer is only null-checked and is not otherwise used.
        num.getClass();

        // The changed flags come from the fixed value 1, independent of the Integer passed in, so
        // every call passes the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);

        OrderTypeSelector.OrderTypeSwitch(this.modifier, this.selectedIndex, this.onChange, composer, changed);

        return Unit.INSTANCE;
    }
}
