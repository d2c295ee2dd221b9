package ru.fp.sdk.corext

internal class SaveFlagsTask(
    private val enabled: Boolean,
    private val visible: Boolean,
    private val sticky: Boolean,
    private val muted: Boolean,
    private val store: ScriptHandler,
) {

    /**
     * The flags are fixed at construction, so every call saves the same four values as one
     * ToggleState.
     */
    suspend fun save() {
        store.saveState(
            ToggleState(
                enabled = enabled,
                visible = visible,
                sticky = sticky,
                muted = muted,
            )
        )
    }

}
