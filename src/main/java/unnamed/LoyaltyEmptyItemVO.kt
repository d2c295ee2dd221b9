/*
 * Plain value object pairing a title string with an integer level.
 */
package unnamed

data class LoyaltyEmptyItemVO(
    val title: String,
    val level: Int
)
