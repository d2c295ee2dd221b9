/*
 * Immutable snapshot of a loyalty level, bonus count, per-level perks and progress.
 */
package unnamed

data class LoyaltyLevelsState(
    val level: LoyaltyLevel,
    val bonusCount: Int,
    val levelInfo: List<LevelInfo>,
    val progress: LevelProgressInfo,
) {

    /**
     * Only toString is custom; equals, hashCode and copy are still generated from all four
     * properties.
     */
    override fun toString(): String =
        "LoyaltyLevelInfo(level=$level, bonusCount=$bonusCount, levelInfo=$levelInfo, progress=$progress)"

    data class LevelInfo(
        val level: Int,
        val discountPercent: Int,
        val favouriteProductsCount: Int,
        val cashBackPercent: Int,
    )

    /**
     * Describes progress toward the next level, together with the rank list and display text.
     */
    data class LevelProgressInfo(
        val type: Int,
        val text: String,
        val percent: Int,
        val levelRanks: List<Int>,
    )
}
