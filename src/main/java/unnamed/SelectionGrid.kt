/*
 * Grid contract with column and row counts, per-position span sizes, a selected position and a
 * capacity.
 */
package unnamed

interface SelectionGrid : FloatTransform {

    val columnCount: Int

    val rowCount: Int

    fun getSpanSize(position: Int) : Int

    fun setSelection(position: Int)

    fun getSelection() : Int

    fun getCapacity() : Int

}
