/*
 * Sets the cursor's selection after clamping both ends into 0..text length and ordering them. For
 * example, start 8 and end 2 on text of length 5 select 2..5.
 */
package unnamed

internal data class SetSelectionCommand(
    public val start: Int,
    public val end: Int,
) : ActionListener {
    override fun handle(cursor: SelectionCursor) {
        val clampedStart = start.coerceIn(0, cursor.text.length())
        val clampedEnd = end.coerceIn(0, cursor.text.length())

        if (clampedStart < clampedEnd) {
            cursor.setSelection(clampedStart, clampedEnd)
        } else {
            cursor.setSelection(clampedEnd, clampedStart)
        }
    }
}
