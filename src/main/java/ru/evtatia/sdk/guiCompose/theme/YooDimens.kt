package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The sizes YooTheme exposes, with the members its callers read. No file of the first commit holds
 * their values, so each defaults to 0 (a proportion to 0f) until a theme passes its own.
 */
data class YooDimens(
    val space3XS: Dp = 0.dp,
    val space2XS: Dp = 0.dp,
    val spaceXS: Dp = 0.dp,
    val spaceS: Dp = 0.dp,
    val spaceM: Dp = 0.dp,
    val spaceL: Dp = 0.dp,
    val spaceXL: Dp = 0.dp,
    val space2XL: Dp = 0.dp,
    val space5XL: Dp = 0.dp,
    val radiusS: Dp = 0.dp,
    val radiusTip: Dp = 0.dp,
    val radiusDialog: Dp = 0.dp,
    val elevationXS: Dp = 0.dp,
    val elevationDefault: Dp = 0.dp,
    val headlinePrimarySmallMinHeight: Dp = 0.dp,
    val headlinePrimaryDefaultMinHeight: Dp = 0.dp,
    val headlinePrimaryLargeMinHeight: Dp = 0.dp,
    val headlineSecondaryDefaultMinHeight: Dp = 0.dp,
    val headlineSecondaryLargeMinHeight: Dp = 0.dp,
    val headlineSecondaryLargePaddingTop: Dp = 0.dp,
    val listItemDefaultSize: Dp = 0.dp,
    val listItemLargeSize: Dp = 0.dp,
    val itemListTextView: Dp = 0.dp,
    val imageSizeS: Dp = 0.dp,
    val imageSizeL: Dp = 0.dp,
    val iconBottomBarSize: Dp = 0.dp,
    val buttonHeight: Dp = 0.dp,
    val buttonIconSize: Dp = 0.dp,
    val buttonProgressSize: Dp = 0.dp,
    val buttonProgressStrokeWidth: Dp = 0.dp,
    val progressHeight: Dp = 0.dp,
    val tipHeight: Dp = 0.dp,
    val tagsHeight: Dp = 0.dp,
    val tagsRadius: Dp = 0.dp,
    val tagsStrokeWidth: Dp = 0.dp,
    val tooltipArrowWidth: Dp = 0.dp,
    val tooltipArrowHeight: Dp = 0.dp,
    val tooltipMinWidth: Dp = 0.dp,
    val tooltipMaxWidth: Dp = 0.dp,
    val tooltipMinHorizontalPadding: Dp = 0.dp,
    val ymAlertDialogWidth: Dp = 0.dp,
    val ymAlertDialogHeight: Dp = 0.dp,
    val ymAlertDialogWidthProportion: Float = 0f,
    val ymAlertDialogHeightProportion: Float = 0f
)
