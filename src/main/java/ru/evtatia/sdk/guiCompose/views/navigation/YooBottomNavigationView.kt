/*
 * Renders a bottom navigation bar whose highlighted item follows the current navigation
 * destination. The current back stack entry is read as Compose state, so each navigation change
 * recomposes the bar and recomputes which item's route matches. Clicks are not handled here: each
 * item passes its BottomNavItem to onItemClick, and the caller decides how to navigate. Icons are
 * drawn by the private TabIcon helper, which adds a notification dot when hasBadge is set.
 */
package ru.evtatia.sdk.guiCompose.views.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import ru.evtatia.sdk.guiCompose.theme.YooTheme

/**
 * The view that displays a bottom navigation bar. Consists of BottomNavigation and BottomNavigationItem
 *
 * @param navController [NavController] Navigation controller
 * @param items [List]<[BottomNavItem]> The list of data for bottom navigation view
 * @param backgroundColor [Color] Bottom navigation view's background color
 * @param alwaysShowLabel [Boolean] Always show the labels for selected and unselected items
 * @param onItemClick:Function1 Callback, that occurs if the user clicked bottom navigation view's item
 */
@Composable
public fun YooBottomNavigationView(
    navController: NavController,
    items: List<BottomNavItem>,
    modifier: Modifier = Modifier,
    backgroundColor: Color = YooTheme.colors.theme.tintBg,
    alwaysShowLabel: Boolean = true,
    onItemClick: (BottomNavItem) -> Unit,
) {
    // Reading the entry as state makes the bar recompose after every navigation, so the highlight
    // stays in step. The value can be null before any destination is shown, and then no item is
    // selected.
    val backStackEntry = navController.currentBackStackEntryAsState()

    BottomNavigation(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = YooTheme.colors.theme.tintGhost
    ) {
        // An item counts as selected only when its route equals the current destination's route
        // exactly. If two items share a route, both show as selected.
        items.forEach { item ->
            val selected = item.route == backStackEntry.value?.destination?.route

            // Every item gets the same test tag, so tests must tell items apart by index or by
            // text.
            BottomNavigationItem(
                selected = selected,
                onClick = { onItemClick(item) },
                icon = { TabIcon(item) },
                modifier = Modifier.testTag("YooBottomNavigationView.item"),
                label = {
                    Text(
                        text = item.text,
                        modifier = Modifier.testTag("YooBottomNavigationView.itemText"),
                        textAlign = TextAlign.Center,
                        style = YooTheme.typography.captionBar
                    )
                },
                alwaysShowLabel = alwaysShowLabel,
                selectedContentColor = YooTheme.colors.theme.tint,
                unselectedContentColor = YooTheme.colors.background.iconBar
            )
        }
    }
}

@Composable
private fun TabIcon(item: BottomNavItem) {
    // The box and the icon are the same size, so the icon fills the box and the badge can be
    // placed against the box's corner.
    Box(
        modifier = Modifier.size(YooTheme.dimens.iconBottomBarSize),
        contentAlignment = Alignment.TopStart
    ) {
        // The item text is also used as the accessibility description.
        Icon(
            painter = painterResource(item.imageId),
            contentDescription = item.text,
            modifier = Modifier.size(YooTheme.dimens.iconBottomBarSize)
        )
        if (item.hasBadge) {
            // The dot is aligned to the top-end corner and then moved right and up by space2XS, so
            // part of it sits outside the icon. The background comes after the offset, so the red
            // circle is drawn where the dot was moved.
            Spacer(
                Modifier
                    .size(YooTheme.dimens.spaceXS)
                    .align(Alignment.TopEnd)
                    .offset(
                        x = YooTheme.dimens.space2XS,
                        y = -YooTheme.dimens.space2XS
                    )
                    .background(
                        color = YooTheme.colors.background.alert,
                        shape = CircleShape
                    )
            )
        }
    }
}
