/*
 * Draws a clickable tile with an icon stacked over a caption, built on a Material Button whose own
 * shadow and fill are switched off so only the clipped column content shows. The enabled flag
 * drives every colour choice: when false, the icon tint, the caption colour and the optional
 * circle behind the icon all switch from the caller's colours to theme colours. Tests can find the
 * tile and its caption by the tags "Button.button" and "Button.text".
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * backgroundColor is the only optional parameter; when it is null the icon gets no circle and
 * takes up exactly iconSize.
 */
@Composable
public fun VerticalButton(
    text: String,
    painter: Painter,
    modifier: Modifier,
    enabled: Boolean,
    textColor: Color,
    iconColor: Color,
    iconSize: Dp,
    backgroundColor: Color? = null,
    onClick: () -> Unit
) {
    RippleTheme(RippleType.Colored) {
        // Elevation is zero in every state and both backgrounds are transparent, so the button
        // adds no shadow or fill; contentPadding of 0.dp leaves the Column's padding as the only
        // inset.
        Button(
            modifier = modifier
                .testTag("Button.button")
                .clip(RoundedCornerShape(YooTheme.dimens.radiusS)),
            enabled = enabled,
            onClick = onClick,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            Column(
                modifier = Modifier.padding(YooTheme.dimens.spaceXS),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The circle's padding comes before size, so it adds to the icon: with iconSize
                // 24.dp and a spaceS of 8.dp, the circle would be 40.dp across.
                Icon(
                    modifier = Modifier.then(
                        backgroundColor?.let {
                            // When the tile is disabled, the circle uses the theme's actionRipple
                            // colour instead of the caller's colour.
                            Modifier
                                .background(if (enabled) it else YooTheme.colors.background.actionRipple, CircleShape)
                                .padding(YooTheme.dimens.spaceS)
                        } ?: Modifier
                    ).size(iconSize),
                    painter = painter,
                    contentDescription = null,
                    tint = if (enabled) iconColor else YooTheme.colors.type.disable,
                )
                // The gap between icon and caption uses spaceXS, the same value as the column's
                // outer padding.
                Spacer(modifier = Modifier.height(YooTheme.dimens.spaceXS))
                Text(
                    modifier = Modifier.testTag("Button.text"),
                    text = text,
                    color = if (enabled) textColor else YooTheme.colors.type.disable,
                    style = YooTheme.typography.caption1
                )
            }
        }
    }
}
