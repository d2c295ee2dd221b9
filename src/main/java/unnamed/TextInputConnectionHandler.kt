/*
 * Bridges a text field's state to the platform input method through a session object. start and
 * startInput launch an input session task on the host. stop cancels that task and resets the event
 * flow. Edit callbacks store the new value in the session and in each input, clear the cached
 * anchor data, and then either update only the selection, restart input, or refresh the active
 * inputs. Selection callbacks store layout and bounds in the anchor state under its lock, and
 * onSelectionChanged and onEditsChanged share that same lock.
 */
package unnamed

import android.graphics.Rect
import kotlin.math.roundToInt

class TextInputConnectionHandler : TextInputSessionAdapter() {

    /**
     * Every callback that needs the session returns early while it is null.
     */
    var session: TextInputSession? = null

    /**
     * Job of the most recently launched session task; stop cancels it and clears it.
     */
    var inputJob: CancellableJob? = null

    /**
     * Created lazily by getEventFlow and kept for reuse.
     */
    var eventFlow: ClickHandler<Unit>? = null

    override fun start() {
        // Without a host nothing is launched.
        val host = this.host ?: return

        // Launched without connection info, unlike startInput.
        inputJob = host.launch(InputSessionTask(null, this, host, null))
    }

    override fun stop() {
        // Cancels the running task and then resets the event flow, if one exists.
        inputJob?.cancel(null)
        inputJob = null
        (getEventFlow() as ClickHandler<Unit>?)?.reset()
    }

    override fun startInput(
            value: TextFieldValue,
            imeOptions: ImeOptions,
            editProcessor: EditProcessor,
            onImeActionPerformed: ImeActionListener
    ) {
        val inputConnectionInfo = ScreenStateBinder(
                value,
                this,
                imeOptions,
                editProcessor,
                onImeActionPerformed
        )
        // The connection info is built first but is dropped if there is no host.
        val host = this.host ?: return

        inputJob = host.launch(InputSessionTask(inputConnectionInfo, this, host, null))
    }

    override fun onEditsChanged(
            oldValue: TextFieldValue?,
            newValue: TextFieldValue
    ) {
        val session = session ?: return

        // Compares with the session's previous value, so it must run before session.value is
        // overwritten below.
        val selectionChanged = !(session.value.selection == newValue.selection &&
                session.value.composition == newValue.composition)

        session.value = newValue
        for (i in 0 until session.inputs.size) {
            val input = session.inputs[i].get()
            if (input != null) {
                input.value = newValue
            }
        }

        // Anchor data captured for the old value is cleared under the same lock that
        // onSelectionChanged uses to fill it.
        val anchorState = session.anchorUpdater
        synchronized(anchorState.lock) {
            anchorState.value = null
            anchorState.offsetMapping = null
            anchorState.textLayoutResult = null
            anchorState.innerTextFieldBounds = null
            anchorState.decorationBoxBounds = null
        }

        // Equal values with the same selection and composition end without any call to the input
        // method.
        if (oldValue == newValue) {
            if (selectionChanged) {
                val holder = session.holder
                // The composition comes from session.value, which now holds newValue; a missing
                // composition is sent as -1 for both ends.
                holder.updateSelection(
                        newValue.selection.start,
                        newValue.selection.end,
                        session.value.composition?.start ?: -1,
                        session.value.composition?.end ?: -1
                )
                return
            }
        } else {
            // A changed text, or a changed composition under the same selection, needs a full restart
            if (oldValue != null && (oldValue.annotatedString.text != newValue.annotatedString.text ||
                            oldValue.selection == newValue.selection && oldValue.composition != newValue.composition)
            ) {
                // Example: text "ab" becoming "abc" restarts input, and the per-input updates
                // below are skipped.
                val holder = session.holder
                holder.inputMethodManager.restartInput(holder.view)
                return
            }
            // Reached when oldValue is null, or when the text is the same and the change is not
            // one in composition alone.
            for (i in 0 until session.inputs.size) {
                // Entries whose get() returns null are skipped.
                val input = session.inputs[i].get()
                if (input != null) {
                    val current = session.value
                    val holder = session.holder
                    if (input.active) {
                        input.value = current
                        // Extracted text is sent only to inputs that monitor it, tagged with the
                        // token that input holds.
                        if (input.extractedTextMonitored) {
                            val token = input.extractedTextToken
                            val text = ExtractedTextMapper.toExtractedText(current)
                            holder.inputMethodManager.updateExtractedText(holder.view, token, text)
                        }
                        val selection = current.selection
                        holder.updateSelection(
                                selection.start,
                                selection.end,
                                current.composition?.start ?: -1,
                                current.composition?.end ?: -1
                        )
                    }
                }
            }
        }
    }

    override fun onCursorRectChanged(cursorRect: FloatRect) {
        session?.let {
            // Float bounds are rounded to whole pixels; for example, left 3.5 becomes 4.
            it.cursorRect = Rect(
                    /* left = */ cursorRect.left.roundToInt(),
                    /* top = */ cursorRect.top.roundToInt(),
                    /* right = */ cursorRect.right.roundToInt(),
                    /* bottom = */ cursorRect.bottom.roundToInt()
            )
            if (it.inputs.isEmpty()) {
                // Without live input connections the view itself brings the cursor into sight
                it.cursorRect?.let { rect ->
                    it.view.requestRectangleOnScreen(
                            Rect(rect)
                    )
                }
            }
        }
    }

    override fun onSelectionChanged(
            selection: TextFieldValue,
            offsetMapping: PageOffsetMapping,
            textLayoutResult: TextLayoutInfo,
            textFieldToRootTransform: VertexUploadAction,
            innerTextFieldBounds: FloatRect,
            decorationBoxBounds: FloatRect
    ) {
        val session = session ?: return
        val anchorState = session.anchorUpdater
        synchronized(anchorState.lock) {
            anchorState.value = selection
            anchorState.offsetMapping = offsetMapping
            anchorState.textLayoutResult = textLayoutResult
            anchorState.innerTextFieldBounds = innerTextFieldBounds
            anchorState.decorationBoxBounds = decorationBoxBounds
            // The data is always stored, but an update is dispatched only while monitoring is on
            // or one was requested.
            if (anchorState.monitoring || anchorState.requested) {
                anchorState.dispatchUpdate()
            }
        }
    }

    /**
     * Signals that input stopped by offering Unit on the event flow, if one exists.
     */
    override fun onInputStopped() {
        (getEventFlow() as ClickHandler<Unit>?)?.offer(Unit)
    }

    /**
     * Returns the cached flow if there is one. Otherwise it creates one through SharedFlowFactory
     * and caches it, or returns null when TextInputFlags disables the event flow.
     */
    fun getEventFlow(): ReplayableEmitter<Unit>? {
        val current = eventFlow
        if (current != null) {
            return current
        }
        if (!TextInputFlags.eventFlowEnabled) {
            return null
        }
        val created = SharedFlowFactory.create(0, 2, OverflowPolicy.DROP_LATEST)
        eventFlow = created
        return created
    }
}
