/*
 * Holds drop-down menu state and a click handler and, when invoked in composition, passes them
 * unchanged to DropDownMenu.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ScreenContentLambda4(
    val isVisibleState: State<Boolean>,
    val productsState: MutableState<TransformOrigin>,
    val navigationState: ScrollableStateImpl,
    val onClick: MenuContent,
) {
    @Composable
    operator fun invoke() {
        DropDownMenu(isVisibleState, productsState, navigationState, onClick)
    }
}
