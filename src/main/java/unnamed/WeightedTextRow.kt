package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.apegroup.mcdonaldsrussia.R

@Composable
fun weightedText(element: Modifier, text: String, count: Int, countBackground: Int) {
    // A count of exactly 3 uses PackedColor.Unspecified for the badge text; any other count uses
    // the bodySmall color.
    val color = if (count == 3) PackedColor.Unspecified else AppTextStyles.bodySmall.color
    // The card's width-to-height ratio is fixed at 0.88, with a rounded secondary background and
    // 12 padding inside.
    Box(
        element
            .aspectRatio(0.88f)
            .background(
                colorResource(R.color.bg_secondary),
                RoundedCornerShape(dimensionResource(R.dimen.corner_16))
            )
            .padding(dimensionResource(R.dimen.offset_12))
    ) {
        // first word gets its own style, the rest of the words the regular one
        val annotatedString = buildAnnotatedString {
            // Splits on single spaces: "Big Mac Menu" gives the accent "Big" and the regular " Mac
            // Menu". An empty string still gives one empty item, and repeated spaces give empty
            // items that joinToString turns back into the same spaces.
            val items = text.split(" ")
            if (items.isNotEmpty()) {
                withStyle(AppTextStyles.bodySmallAccent.toSpanStyle()) {
                    append(items.first())
                }
                if (items.size > 1) {
                    withStyle(AppTextStyles.bodySmall.toSpanStyle()) {
                        append(" ")
                        append(items.drop(1).joinToString(" "))
                    }
                }
            }
        }
        // label is the base style; the span styles set above override it for each part.
        Text(text = annotatedString, style = AppTextStyles.label)
        // countBackground must be a color resource id, as it goes through colorResource; the badge
        // sits in the bottom-end corner on a circle.
        Text(
            text = count.toString(),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .background(colorResource(countBackground), CircleShape)
                .padding(
                    vertical = dimensionResource(R.dimen.offset_4),
                    horizontal = dimensionResource(R.dimen.offset_8)
                ),
            style = AppTextStyles.bodySmall.copy(color = color)
        )
    }
}
