/*
 * Transfer directions whose toString returns their string code instead of the enum name.
 */
package unnamed

enum class TransferDirection(val value: String) {
    IN("in"),

    OUT("out"),

    INV("");

    override fun toString() = value
}
