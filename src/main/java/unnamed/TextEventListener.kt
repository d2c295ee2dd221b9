package unnamed

/**
 * Callbacks that each receive a string; all of them do nothing by default.
 */
interface TextEventListener {
    /**
     * Implementers override only the callbacks they need; the rest stay no-ops.
     */
    fun onTextChanged2(text: String) {}

    fun onTextCommitted(text: String) {}

    fun onTextCleared(text: String) {}
}
