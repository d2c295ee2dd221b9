/*
 * Maps an integer IME action code to behavior. Code 7 runs keyboardActions.doneAction with this
 * handler as scope. When no action runs, codes 6 and 5 move focus, and code 7 falls back to
 * doneHandler.
 */
package unnamed

class KeyboardActionHandler(val doneHandler: PressCallback?) : ImeActionScope {
    lateinit var keyboardActions: ShapeSet

    lateinit var focusManager: FocusNavigator

    /**
     * Returns true when something ran; for example, code 3 or 0 returns false, and any code
     * outside 0 to 7 goes to CoroutineErrors.fail.
     */
    fun onImeAction(imeAction: Int): Boolean {
        val executeAction: ((ImeActionScope) -> Unit)? = when (imeAction) {
            7 -> keyboardActions.doneAction
            // no handler of their own, but keyboardActions must still be set
            2, 6, 5, 3, 4 -> {
                keyboardActions
                null
            }
            1, 0 -> null
            else -> {
                CoroutineErrors.fail("invalid ImeAction")
                return false
            }
        }

        if (executeAction != null) {
            executeAction(this)
        } else {
            when (imeAction) {
                6 -> focusManager.moveFocus(1)
                5 -> focusManager.moveFocus(2)
                7 -> {
                    val handler = doneHandler
                    if (handler != null) {
                        handler.onPress()
                    } else {
                        return false
                    }
                }
                else -> {
                    return false
                }
            }
        }

        return true
    }
}
