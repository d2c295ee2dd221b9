/*
 * Contract for a modifier holder that also exposes one non-null data value.
 */
package unnamed

interface DataSupplier: ModifierHolder {
    val data: Any
}
