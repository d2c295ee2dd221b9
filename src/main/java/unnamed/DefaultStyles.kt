/*
 * The base default text style with its platform and line height styles replaced.
 */
package unnamed

object DefaultStyles {

    val defaultTextStyle: TextStyleSet = TextStyleSet.Default.copy(
        platformStyle = TextDefaults.platformStyle,
        lineHeightStyle = ColorItem(0, ColorItem.Mode.Secondary)
    )
}
