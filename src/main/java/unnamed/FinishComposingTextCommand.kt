/*
 * Edit command that ends text composition by setting both composition bounds to -1. It carries no
 * state, so all instances are equal and share one hash.
 */
package unnamed

class FinishComposingTextCommand : ActionListener {
    override fun handle(editingBuffer: SelectionCursor) {
        editingBuffer.compositionStart = -1
        editingBuffer.compositionEnd = -1
    }

    override fun equals(other: Any?): Boolean = other is FinishComposingTextCommand

    override fun hashCode(): Int {
        return FinishComposingTextCommand::class.hashCode()
    }

    override fun toString(): String {
        return "FinishComposingTextCommand()"
    }
}
