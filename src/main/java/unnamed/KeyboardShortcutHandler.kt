/*
 * Turns one key event on editable text into an edit. A key-down with a printable character becomes
 * a commit-text command, with a pending dead-key accent merged into it. Otherwise the key-down is
 * looked up in three shortcut tables, and the action runs on a TextSelectionNavigator whose
 * resulting text and selection are sent back through onValueChange. The ShortcutState held as the
 * function reference's receiver supplies the value, editability, layout, dead-key combiner and
 * undo manager. The Boolean returned is true when text was committed or when a shortcut ran with
 * its cancel flag still set.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.view.KeyCharacterMap
import android.view.KeyEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class KeyboardShortcutHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Typed text is tried first, and a shortcut is looked up only when it yields no command, so
     * one event never does both.
     */
    override fun invoke(p1: Any?): Any? {
        val keyEvent = (p1 as KeyInputEvent).nativeKeyEvent
        val state = this.receiver as ShortcutState
        val selectionState = state.selectionState
        val editable = state.editable
        var shouldPopFocus = false
        // Keys with no character, such as arrows, report unicodeChar 0, which counts as an ISO
        // control, so they skip this branch and go to the shortcut lookup.
        val activity = if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
            val combiner = state.deadKeyCombiner
            val codePoint = keyEvent.unicodeChar
            // A combining accent is held back and merged into the next typed character
            val result = if ((codePoint and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                // The masked accent is stored and null is returned, so nothing is committed and
                // the event still reaches the shortcut lookup below.
                combiner.deadKeyCode = codePoint and KeyCharacterMap.COMBINING_ACCENT_MASK
                null
            } else {
                combiner.deadKeyCode?.let { leftOverAccent ->
                    combiner.deadKeyCode = null
                    // A pending accent is used up whether or not it combines; when getDeadChar
                    // gives 0, the plain character is typed and the accent is lost.
                    KeyCharacterMap.getDeadChar(
                        leftOverAccent,
                        codePoint
                    ).takeIf { it != 0 } ?: codePoint
                } ?: codePoint
            }

            // appendCodePoint builds a one-character string, which also covers characters outside
            // the 16-bit range.
            result?.let {
                CommitTextRequest(
                    text = StringBuilder().appendCodePoint(it).toString(),
                    newCursorPosition = 1
                )
            }
        } else {
            null
        }

        if (activity != null) {
            // On a read-only field the text command is dropped and the result stays false.
            if (editable) {
                state.applyCommands(listOf(activity))
                selectionState.cachedX = null
                shouldPopFocus = true
            }
        } else {
            // Platform, default and common key mappings are tried in this order
            val shortcut = if (keyEvent.keyEventType == KeyEventType.KeyDown) {
                // Example: Ctrl+Shift+Z finds nothing in the first two tables (Alt is not held,
                // and Z has no Ctrl+Shift entry), so commonAction maps it to REDO when the
                // mapping's shortcut modifier is held.
                keyShortcut(keyEvent) ?: textAction(keyEvent) ?: commonAction(keyEvent)
            } else {
                null
            }
            // Shortcuts flagged canBeModified run only when the text is editable.
            if (shortcut != null && (!shortcut.canBeModified || editable)) {
                val cancelFlag = Ref.BooleanRef()
                // The flag starts true and is handed to the executor, which may clear it; its
                // final value is what this method returns.
                cancelFlag.element = true
                val executor = ShortcutCommandExecutor(shortcut, state, cancelFlag)
                val value = state.value
                // The navigator works on a snapshot of the current value, offset mapping and
                // layout, and the executor applies the action to it.
                val navigator = TextSelectionNavigator(
                    value,
                    state.offsetMapping,
                    state.fieldState.layoutResult(),
                    selectionState
                )
                executor.invoke(navigator)
                val text = navigator.annotatedString
                // onValueChange fires only when the action changed the text or the selection, so a
                // shortcut that changes nothing emits nothing.
                if (navigator.selection != value.selection || text != value.annotatedString) {
                    state.onValueChange(value.copy(text, navigator.selection))
                }
                // This is set after every executed shortcut, even one that changed nothing, and is
                // skipped when there is no undo manager.
                state.undoManager?.forceNextSnapshot = true
                shouldPopFocus = cancelFlag.element
            }
        }
        return shouldPopFocus
    }

    /**
     * Alt and Shift+Alt arrows map to line and home/end moves; any other key under these modifiers
     * yields null.
     */
    private fun keyShortcut(keyEvent: KeyEvent): ShortcutAction? =
        when {
            keyEvent.isShiftPressed && keyEvent.isAltPressed ->
                when (Key(keyEvent.keyCode)) {
                    MappedKeys.DirectionLeft -> ShortcutAction.SELECT_LINE_LEFT
                    MappedKeys.DirectionRight -> ShortcutAction.SELECT_LINE_RIGHT
                    MappedKeys.DirectionUp -> ShortcutAction.SELECT_HOME
                    MappedKeys.DirectionDown -> ShortcutAction.SELECT_END
                    else -> null
                }
            keyEvent.isAltPressed ->
                when (Key(keyEvent.keyCode)) {
                    MappedKeys.DirectionLeft -> ShortcutAction.LINE_LEFT
                    MappedKeys.DirectionRight -> ShortcutAction.LINE_RIGHT
                    MappedKeys.DirectionUp -> ShortcutAction.HOME
                    MappedKeys.DirectionDown -> ShortcutAction.END
                    else -> null
                }
            else -> null
        }

    /**
     * The first matching modifier branch decides: Ctrl+Shift+H hits the Ctrl+Shift branch, finds
     * no H entry and returns null instead of Ctrl+H's DELETE_PREV_CHAR.
     */
    private fun textAction(keyEvent: KeyEvent): ShortcutAction? =
        when {
            keyEvent.isShiftPressed && keyEvent.isCtrlPressed ->
                when (Key(keyEvent.keyCode)) {
                    MappedKeys.DirectionLeft -> ShortcutAction.SELECT_LEFT_WORD
                    MappedKeys.DirectionRight -> ShortcutAction.SELECT_RIGHT_WORD
                    MappedKeys.DirectionUp -> ShortcutAction.SELECT_PREV_PARAGRAPH
                    MappedKeys.DirectionDown -> ShortcutAction.SELECT_NEXT_PARAGRAPH
                    else -> null
                }
            keyEvent.isCtrlPressed ->
                when (Key(keyEvent.keyCode)) {
                    MappedKeys.DirectionLeft -> ShortcutAction.LEFT_WORD
                    MappedKeys.DirectionRight -> ShortcutAction.RIGHT_WORD
                    MappedKeys.DirectionUp -> ShortcutAction.PREV_PARAGRAPH
                    MappedKeys.DirectionDown -> ShortcutAction.NEXT_PARAGRAPH
                    MappedKeys.H -> ShortcutAction.DELETE_PREV_CHAR
                    MappedKeys.Delete -> ShortcutAction.DELETE_NEXT_WORD
                    MappedKeys.Backspace -> ShortcutAction.DELETE_PREV_WORD
                    MappedKeys.Backslash -> ShortcutAction.DESELECT
                    else -> null
                }
            keyEvent.isShiftPressed ->
                when (Key(keyEvent.keyCode)) {
                    MappedKeys.MoveHome -> ShortcutAction.SELECT_LINE_START
                    MappedKeys.MoveEnd -> ShortcutAction.SELECT_LINE_END
                    else -> null
                }
            keyEvent.isAltPressed ->
                when (Key(keyEvent.keyCode)) {
                    MappedKeys.Backspace -> ShortcutAction.DELETE_FROM_LINE_START
                    MappedKeys.Delete -> ShortcutAction.DELETE_TO_LINE_END
                    else -> null
                }
            else -> null
        }

    /**
     * Modifier checks run in order: shortcut modifier with Shift, shortcut modifier alone, Ctrl,
     * Shift, then no modifier.
     */
    private fun commonAction(keyEvent: KeyEvent): ShortcutAction? {
        val shortcutModifier = KeyMappings.defaultKeyMapping.commonMapping.shortcutModifier
        return when {
            shortcutModifier(KeyInputEvent(keyEvent)) && keyEvent.isShiftPressed ->
                when (Key(keyEvent.keyCode)) {
                    MappedKeys.Z -> ShortcutAction.REDO
                    else -> null
                }
            shortcutModifier(KeyInputEvent(keyEvent)) ->
                when (keyEvent.key) {
                    MappedKeys.C, MappedKeys.Insert -> ShortcutAction.COPY
                    MappedKeys.V -> ShortcutAction.PASTE
                    MappedKeys.X -> ShortcutAction.CUT
                    MappedKeys.A -> ShortcutAction.SELECT_ALL
                    MappedKeys.Y -> ShortcutAction.REDO
                    MappedKeys.Z -> ShortcutAction.UNDO
                    else -> null
                }
            // Any Ctrl combination not handled above yields null here, so, for example, Ctrl+Tab
            // never reaches the TAB entry below.
            keyEvent.isCtrlPressed -> null
            keyEvent.isShiftPressed ->
                when (Key(keyEvent.keyCode)) {
                    MappedKeys.DirectionLeft -> ShortcutAction.SELECT_LEFT_CHAR
                    MappedKeys.DirectionRight -> ShortcutAction.SELECT_RIGHT_CHAR
                    MappedKeys.DirectionUp -> ShortcutAction.SELECT_UP
                    MappedKeys.DirectionDown -> ShortcutAction.SELECT_DOWN
                    MappedKeys.PageUp -> ShortcutAction.SELECT_PAGE_UP
                    MappedKeys.PageDown -> ShortcutAction.SELECT_PAGE_DOWN
                    MappedKeys.MoveHome -> ShortcutAction.SELECT_LINE_START
                    MappedKeys.MoveEnd -> ShortcutAction.SELECT_LINE_END
                    // Shift+Insert pastes, while Insert with the shortcut modifier copies.
                    MappedKeys.Insert -> ShortcutAction.PASTE
                    else -> null
                }
            else ->
                when (Key(keyEvent.keyCode)) {
                    MappedKeys.DirectionLeft -> ShortcutAction.LEFT_CHAR
                    MappedKeys.DirectionRight -> ShortcutAction.RIGHT_CHAR
                    MappedKeys.DirectionUp -> ShortcutAction.UP
                    MappedKeys.DirectionDown -> ShortcutAction.DOWN
                    MappedKeys.DirectionCenter -> ShortcutAction.CENTER
                    MappedKeys.PageUp -> ShortcutAction.PAGE_UP
                    MappedKeys.PageDown -> ShortcutAction.PAGE_DOWN
                    MappedKeys.MoveHome -> ShortcutAction.LINE_START
                    MappedKeys.MoveEnd -> ShortcutAction.LINE_END
                    MappedKeys.Enter, MappedKeys.NumPadEnter -> ShortcutAction.NEW_LINE
                    MappedKeys.Backspace -> ShortcutAction.DELETE_PREV_CHAR
                    MappedKeys.Delete -> ShortcutAction.DELETE_NEXT_CHAR
                    MappedKeys.Paste -> ShortcutAction.PASTE
                    MappedKeys.Cut -> ShortcutAction.CUT
                    MappedKeys.Copy -> ShortcutAction.COPY
                    MappedKeys.Tab -> ShortcutAction.TAB
                    else -> null
                }
        }
    }
}
