/*
 * Plain data holder for a giveaway's title, subtitle and point lines.
 */
package unnamed

data class GiveAwayInfo(
    val title: String,
    val subtitle: String,
    val points: List<String>
)
