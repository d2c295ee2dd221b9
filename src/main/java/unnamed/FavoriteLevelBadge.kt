/*
 * Draws a full-width, rounded, secondary-background row with a text label on the left and a level
 * icon on the right, both centred vertically.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.apegroup.mcdonaldsrussia.R

@Composable
fun LevelBadge(
    text: String,
    level: Int
) {
    // Levels 1 and 2 have their own icons; every other value, including 0, negatives and anything
    // above 3, shows the level 3 icon.
    val icon =
        when (level) {
            1 -> R.drawable.feature_favorite_product_ic_level_1
            2 -> R.drawable.feature_favorite_product_ic_level_2
            else -> R.drawable.feature_favorite_product_ic_level_3
        }
    val color = colorResource(R.color.bg_secondary)
    val shape = RoundedCornerShape(dimensionResource(R.dimen.corner_16))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = color,
                shape = shape
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The weights split the row width 0.8 to 0.2 between text and icon, so a long label wraps
        // within its share instead of pushing the icon out of the row.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.offset_16),
                    vertical = dimensionResource(R.dimen.offset_24)
                )
                .weight(.8f),
            style = AppTextStyles.badgeText()
        )
        // With a null content description, accessibility services skip the icon.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.weight(.2f)
        )
    }
}
