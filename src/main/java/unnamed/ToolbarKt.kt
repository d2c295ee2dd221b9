/*
 * Draws a fixed-height title bar with rounded bottom corners and a soft shadow. A back arrow at
 * the start calls onBackPressed. A centred column shows a one-line title above a one-line
 * subtitle, and both are cut off with an ellipsis.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.apegroup.mcdonaldsrussia.R

@Composable
fun TitleToolbar(
  modifier: Modifier,
  title: String,
  address: String,
  onBackPressed: () -> Unit,
) {
  // Only the bottom corners get a radius, so the bar reads as attached to the top edge.
  val shape = roundedCornerShapeDefaults(
    bottomStart = dimenToDp(R.dimen.offset_32),
    bottomEnd = dimenToDp(R.dimen.offset_32),
  )
  // One 40%-alpha black is used for both the ambient and spot shadow colors.
  val shadowColor = resolveColor(R.color.black).copy(alpha = 0.4f)
  // The order of modifiers matters here. The shadow comes before clip and has clip = false, so it
  // is drawn outside the bar. The later clip then rounds the plain rectangular background.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .height(dimenToDp(R.dimen.offset_58))
      .shadow(
        elevation = dimenToDp(R.dimen.offset_28),
        shape = shape,
        clip = false,
        ambientColor = shadowColor,
        spotColor = shadowColor,
      )
      .clip(shape)
      .background(
        color = resolveColor(R.color.bg_primary),
        shape = RectangleShape,
      ),
  ) {
    // Sits at the Box's default top-start position. The remembered interaction source survives
    // recomposition, and the unbounded ripple spreads past the icon to the given radius. The null
    // contentDescription leaves the icon without a spoken label.
    Icon(
      modifier = Modifier
        .padding(
          start = dimenToDp(R.dimen.offset_16),
          top = dimenToDp(R.dimen.offset_4),
        )
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = ripple(bounded = false, radius = dimenToDp(R.dimen.offset_20)),
          onClick = onBackPressed,
        ),
      painter = painterResource(R.drawable.common_ic_arrow_left),
      contentDescription = null,
      tint = resolveColor(R.color.grey_292929),
    )
    // Box stacks its children, so this full-width column overlaps the icon and centres the text
    // across the whole bar rather than in the space after the icon.
    Column(
      modifier = Modifier.fillMaxWidth().padding(top = dimenToDp(R.dimen.offset_10)),
      verticalArrangement = Arrangement.spacedBy(dimenToDp(R.dimen.offset_2)),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Uses the semibold body style with a 20sp line height fixed, so the title keeps its height.
      Text(
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = bodyLargeSemiBold().copy(color = resolveColor(R.color.grey_292929), lineHeight = 20.sp),
      )
      // Uses the small body style in a lighter grey, so the address reads as secondary to the
      // title.
      Text(
        text = address,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = bodySmall().copy(color = resolveColor(R.color.grey_adadad)),
      )
    }
  }
}
