/*
 * Declares the title and description that an item exposes as strings.
 */
package unnamed

interface TitledItem {

    fun getTitle(): String

    fun getDescription(): String
}
