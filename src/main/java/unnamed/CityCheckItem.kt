/*
 * Draws one tappable city row: a rounded card holding the city title and, when the item asks for
 * it, an icon chosen by its checked state. A tap anywhere on the row passes the whole CityVO back
 * through onClick, so the caller decides what that tap does.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.apegroup.mcdonaldsrussia.R

@Composable
fun CityCheckItem(modifier: Modifier, item: CityVO, onClick: (CityVO) -> Unit) {
    // Remembered so the same interaction source survives recompositions and the ripple keeps
    // tracking a press that is still in progress.
    val interactionSource = remember { MutableInteractionSource() }
    // The background is painted with the rounded shape, and clip comes before clickable so the
    // ripple stays inside the rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(R.color.bg_secondary),
                RoundedCornerShape(dimensionResource(R.dimen.corner_16))
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_16)))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = true,
                onClick = { onClick(item) }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Checked items get the check mark and unchecked ones get the navigation icon.
        val imagePath = if (item.checked) R.drawable.feature_city_ic_check_mark_new else R.drawable.feature_city_ic_nav
        // weight(1f) gives the title all the width the icon leaves, which pushes the icon to the
        // end of the row.
        Text(
            text = item.title,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.offset_16),
                    top = dimensionResource(R.dimen.offset_16),
                    end = dimensionResource(R.dimen.offset_2),
                    bottom = dimensionResource(R.dimen.offset_16)
                )
                .weight(1f)
        )
        // When iconVisible is false the title fills the row and imagePath goes unused.
        if (item.iconVisible) {
            Image(
                painter = painterResource(imagePath),
                contentDescription = null,
                modifier = Modifier.padding(end = dimensionResource(R.dimen.offset_12))
            )
        }
    }
}
