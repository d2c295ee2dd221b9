/*
 * Narrows an AdventState to its Enabled.Active form and returns null for any other state; a null
 * input throws NullPointerException at getClass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.advent.AdventState;

public final class ActiveAdventFilter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        AdventState adventState = (AdventState) obj;
        adventState.getClass();
        return adventState instanceof AdventState.Enabled.Active ? (AdventState.Enabled.Active) adventState : null;
    }
}
