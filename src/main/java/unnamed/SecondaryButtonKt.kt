/*
 * Secondary button composable. It draws a Button with fixed vertical padding and height taken from
 * dimension resources, enabled by default, and its content is an icon with a label from resource
 * ids. Colors come from the given color resources, and the background defaults to bg_secondary.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.apegroup.mcdonaldsrussia.R

@Composable
fun SecondaryButton(
    modifier: Modifier,
    @StringRes labelResId: Int,
    labelAppearance: TextStyleSet = TextStyleSets.current(),
    @DrawableRes iconResId: Int,
    textColorResId: Int,
    @ColorRes backgroundColorResId: Int = R.color.bg_secondary,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(
                top = DimenResources.dimenToDp(R.dimen.offset_2),
                bottom = DimenResources.dimenToDp(R.dimen.offset_2)
            )
            .height(
                DimenResources.dimenToDp(R.dimen.offset_48)
            ),
        shape = CornerShapes.roundedCornerShape(100f),
        enabled = enabled,
        contentPadding = ButtonDefaults.contentPadding,
        colors = ButtonDefaults.buttonColors(
            ColorResources.resolveColor(textColorResId),
            Color.Transparent,
            ColorResources.resolveColor(backgroundColorResId)
        )
    ) {
        IconLabelComposable(
            labelResId = labelResId,
            iconResId = iconResId,
            labelAppearance = labelAppearance,
        )
    }
}
