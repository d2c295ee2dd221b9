/*
 * Draws the top bar's help icon, tinted with the current theme tint and sized to the theme's
 * extra-large spacing, and calls onClick when it is tapped while enabled.
 */
package ru.evtatia.sdk.two_fa.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme

@Composable
fun TopBarHelpItem(
    onClick: () -> Unit,
    enabled: Boolean
) {
    Icon(
        painter = painterResource(R.drawable.ic_hint_l),
        contentDescription = null,
        modifier = Modifier
            .size(YooTheme.dimens.spaceXL)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick
            )
            .testTag("HelpItemTestTags.helpButton"),
        tint = YooTheme.colors.theme.tint
    )
}
