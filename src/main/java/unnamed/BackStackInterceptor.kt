/*
 * Consumes a back press only while the back stack has entries, running onBackAction first;
 * otherwise returns false.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressInterceptor

class BackStackInterceptor(
        val backStack: BackStackState,
        val onBackAction: BackAction
) : BackPressInterceptor() {
    override fun onBackPress(): Boolean = when {
        backStack.entryCount() > 0 -> { onBackAction(); true }
        else -> false
    }
}
