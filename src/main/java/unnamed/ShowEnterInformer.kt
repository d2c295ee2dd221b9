/*
 * Data class carrying one json string, compared and hashed by that value.
 */
package unnamed

data class ShowEnterInformer(
    val json: String
)
