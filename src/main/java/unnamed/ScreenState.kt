package unnamed

import ru.ralnotra.android.common.viewmodel.compose.BaseState

/**
 * Sealed, so a when over the four singletons needs no else branch.
 */
sealed class ScreenState : BaseState() {
    object Idle : ScreenState()
    object Loading : ScreenState()
    object Success : ScreenState()
    object Failure : ScreenState()
}
