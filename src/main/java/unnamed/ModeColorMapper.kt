/*
 * Maps a ModeColor to a ModeColors entry by its ordinal; ordinals 2 to 4 are not in variant order,
 * and null or any unlisted ordinal falls back to variant2, as ordinal 1 does.
 */
package unnamed

object ModeColorMapper {

    fun toColor(mode: ModeColor?): Color {
        val index = mode?.ordinal ?: -1
        return when (index) {
            0 -> ModeColors.variant1
            1 -> ModeColors.variant2
            4 -> ModeColors.variant3
            2 -> ModeColors.variant4
            3 -> ModeColors.variant5
            5 -> ModeColors.variant6
            else -> ModeColors.variant2
        }
    }

}
