/*
 * Returns a DrawerStateHolder kept through SaveableStates.rememberSaved, using a save function
 * paired with a restorer bound to a remembered SelectionSetter, and a factory for the first value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

val floatCache = hzh<Float>(256)

@Composable
fun rememberSelectionState(): DrawerStateHolder {
    val state = remember {
        SelectionSetter(0)
    }
    return SaveableStates.rememberSaved(
        arrayOf<Any>(),
        PairedFunctionAdapter(
            SelectionSaveFunction(),
            StateRestorer(state, 1)
        ), remember(state) {
            SelectionStateFactory(state)
        } as Function0<*>)
            as DrawerStateHolder
}
