package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/** The line under a list item that has `hasDivider` set, in the theme's divider colour. */
@Composable
fun ListItemDivider() {
    Divider(color = YooTheme.colors.background.divider)
}
