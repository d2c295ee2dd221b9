/*
 * An editing command that empties the buffer by replacing its whole range with an empty string.
 * All instances compare equal and share one hash.
 */
package unnamed

class DeleteAllCommand : CageId {
    override fun applyTo(buffer: EditingBuffer) {
        buffer.replace(0, buffer.gapBuffer.length, "")
    }

    override fun equals(other: Any?): Boolean {
        return other is DeleteAllCommand
    }

    override fun hashCode(): Int {
        return DeleteAllCommand::class.hashCode()
    }

    override fun toString(): String {
        return "DeleteAllCommand()"
    }
}
