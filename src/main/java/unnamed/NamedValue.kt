/*
 * Contract for an item exposing a string name and a nullable value.
 */
package unnamed

interface NamedValue {
    fun getName(): String
    fun getValue(): Any?
}
