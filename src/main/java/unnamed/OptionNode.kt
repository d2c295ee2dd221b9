/*
 * Exposes an option's value, style and labels, plus a nullable next step.
 */
package unnamed

interface OptionNode {
    fun next(): OptionStep?
    val value: String
    val style: OptionStyle
    val labels: List<String>
}
