/*
 * Builds tip cards. Each is a full-width row of fixed height with rounded corners and an optional
 * shadow, and it can be clicked as a whole. The row shows an optional leading element and then a
 * message of at most two lines. Each public variant picks a leading icon composable and a set of
 * YooTheme colors, then hands them to Tip, or to TipDoubleImage for the variant that also has a
 * trailing element with its own click action. The single enabled flag goes to the icon, to the
 * row's clickable and to the choice of message color. The ripple look comes from wrapping the row
 * in RippleTheme with the variant's RippleType.
 */
package ru.evtatia.sdk.guiCompose.views.tips

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evtatia.sdk.guiCompose.theme.RippleTheme
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.icons.IconImageRoundView
import ru.evtatia.sdk.guiCompose.views.icons.IconImageView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconValuePrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconValueView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorAlertFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeInverseView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorFadeView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorPrimaryView
import ru.evtatia.sdk.guiCompose.views.icons.IconVectorView

/**
 * Card-colored tip whose leading element is IconVectorPrimaryView. If painter is null, no icon is
 * built and the tip shows only text.
 */
@Composable
fun TipVectorPrimaryView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    // leftElement is a lambda built here, so the icon is composed inside Tip's Row. The painter
    // captured by the lambda is the non-null value checked just above.
    Tip(
        modifier = modifier,
        message = message,
        leftElement = if (painter != null) {
            { IconVectorPrimaryView(painter = painter, enabled = enabled) }
        } else {
            // Null makes Tip skip both the icon and the spacer after it, so the message starts at
            // the row's inner padding.
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card
    )
}

/**
 * Same card colors as TipVectorPrimaryView; only the leading icon differs (IconVectorFadeView).
 */
@Composable
fun TipVectorFadeView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        leftElement = if (painter != null) {
            { IconVectorFadeView(painter = painter, enabled = enabled) }
        } else {
            // With no painter this gives the same output as every other card-colored variant when
            // it gets a null icon.
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card
    )
}

/**
 * Card-colored tip led by IconVectorAlertFadeView. The message colors stay primary and disable;
 * only the icon differs.
 */
@Composable
fun TipVectorAlertFadeView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        leftElement = if (painter != null) {
            { IconVectorAlertFadeView(painter = painter, enabled = enabled) }
        } else {
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card
    )
}

/**
 * Card-colored tip led by the plain IconVectorView.
 */
@Composable
fun TipVectorView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        leftElement = if (painter != null) {
            { IconVectorView(painter = painter, enabled = enabled) }
        } else {
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card
    )
}

/**
 * Card-colored tip whose leading element is IconImageRoundView, drawn from the given painter.
 */
@Composable
fun TipImageRoundView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        leftElement = if (painter != null) {
            { IconImageRoundView(painter = painter, enabled = enabled) }
        } else {
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card
    )
}

/**
 * Card-colored tip whose leading element is IconImageView.
 */
@Composable
fun TipImageView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        leftElement = if (painter != null) {
            { IconImageView(painter = painter, enabled = enabled) }
        } else {
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card
    )
}

/**
 * Leads with a text value instead of a painter. A null value leaves out the icon, and an empty
 * string still builds one, because only null is checked.
 */
@Composable
fun TipValuePrimaryView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        leftElement = if (value != null) {
            { IconValuePrimaryView(value = value, enabled = enabled) }
        } else {
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card
    )
}

/**
 * Same as TipValuePrimaryView, but the value is shown through IconValueFadeView.
 */
@Composable
fun TipValueFadeView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        leftElement = if (value != null) {
            { IconValueFadeView(value = value, enabled = enabled) }
        } else {
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card
    )
}

/**
 * Same as TipValuePrimaryView, but the value is shown through IconValueView.
 */
@Composable
fun TipValueView(
    message: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        leftElement = if (value != null) {
            { IconValueView(value = value, enabled = enabled) }
        } else {
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.primary,
        messageDisableColor = YooTheme.colors.type.disable,
        backgroundColor = YooTheme.colors.background.card
    )
}

/**
 * Tinted tip. Its background is theme.tint and the message uses type.inverse. When disabled, the
 * message takes background.actionRippleInverse, and RippleType.Inverse sets the press feedback for
 * the dark surface.
 */
@Composable
fun TipMarketingView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        leftElement = if (painter != null) {
            { IconVectorFadeInverseView(painter = painter, enabled = enabled) }
        } else {
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.inverse,
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = YooTheme.colors.theme.tint,
        rippleType = RippleType.Inverse
    )
}

/**
 * Tinted tip that can have a trailing element. onRightElementClick defaults to an empty lambda,
 * which is not null, so by default the trailing box is clickable and does nothing. Passing null
 * makes taps on it reach the row's onClick instead.
 */
@Composable
fun TipMarketingDoubleImageView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    rightPainter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {},
    onRightElementClick: (() -> Unit)? = {}
) {
    // The leading icon uses the inverse fade style and the trailing icon uses IconVectorFadeView.
    // Both get the same enabled value.
    TipDoubleImage(
        modifier = modifier,
        message = message,
        leftElement = if (painter != null) {
            { IconVectorFadeInverseView(painter = painter, enabled = enabled) }
        } else {
            null
        },
        rightElement = if (rightPainter != null) {
            { IconVectorFadeView(painter = rightPainter, enabled = enabled) }
        } else {
            // With no rightPainter, TipDoubleImage draws neither the trailing spacer nor the box,
            // so only the weighted message remains after the icon.
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.inverse,
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = YooTheme.colors.theme.tint,
        onRightElementClick = onRightElementClick,
        rippleType = RippleType.Inverse
    )
}

/**
 * Same inverse text and ripple as TipMarketingView, but on background.cardInverse instead of
 * theme.tint.
 */
@Composable
fun TipVectorFadeInverseView(
    message: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = true,
    withShadow: Boolean = true,
    onClick: () -> Unit = {}
) {
    Tip(
        modifier = modifier,
        message = message,
        leftElement = if (painter != null) {
            { IconVectorFadeInverseView(painter = painter, enabled = enabled) }
        } else {
            null
        },
        enabled = enabled,
        withShadow = withShadow,
        onClick = onClick,
        messageColor = YooTheme.colors.type.inverse,
        messageDisableColor = YooTheme.colors.background.actionRippleInverse,
        backgroundColor = YooTheme.colors.background.cardInverse,
        rippleType = RippleType.Inverse
    )
}

/**
 * Shared body for the single-element tips. rippleType defaults to Colored; the inverse variants
 * pass Inverse.
 */
@Composable
fun Tip(
    message: String,
    modifier: Modifier,
    leftElement: (@Composable () -> Unit)?,
    enabled: Boolean,
    withShadow: Boolean,
    messageColor: Color,
    messageDisableColor: Color,
    backgroundColor: Color,
    rippleType: RippleType? = RippleType.Colored,
    onClick: () -> Unit,
) {
    // The ripple() indication below is created inside this RippleTheme scope, which receives
    // rippleType.
    RippleTheme(rippleType = rippleType) {
        // Modifier order matters here. The first padding sits outside the shadow and works as an
        // outer margin. The shadow is drawn before the clip, so it is not clipped away. The clip
        // comes before the background and the clickable, so the fill and ripple keep the rounded
        // shape. The last padding comes after the clickable, so the whole card reacts to touch
        // while content is inset. With spaceM on both paddings, content starts 2 × spaceM from the
        // parent edge.
        Row(
            modifier = modifier
                .testTag("Tip.root")
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceM)
                .height(YooTheme.dimens.tipHeight)
                .shadow(
                    elevation = if (withShadow) YooTheme.dimens.elevationDefault else 0.dp,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusTip)
                )
                .clip(RoundedCornerShape(YooTheme.dimens.radiusTip))
                .background(color = backgroundColor)
                .clickable(
                    indication = ripple(),
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = enabled,
                    onClick = onClick
                )
                .padding(horizontal = YooTheme.dimens.spaceM),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer is added only together with the element, so a text-only tip has no
            // leading gap.
            if (leftElement != null) {
                leftElement()
                Spacer(modifier = Modifier.width(YooTheme.dimens.spaceM))
            }
            // The Text has no weight. Since there is no trailing element, it just takes the width
            // left after the icon. Text longer than two lines ends in an ellipsis, and the row
            // height stays tipHeight.
            Text(
                modifier = Modifier.testTag("Tip.message"),
                text = message,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = YooTheme.typography.bodyMedium,
                color = if (enabled) {
                    messageColor
                } else {
                    messageDisableColor
                }
            )
        }
    }
}

/**
 * Same outer chrome and Modifier order as Tip, plus an optional trailing element that can have its
 * own click action.
 */
@Composable
fun TipDoubleImage(
    message: String,
    modifier: Modifier,
    leftElement: (@Composable () -> Unit)?,
    rightElement: (@Composable () -> Unit)?,
    enabled: Boolean,
    withShadow: Boolean,
    messageColor: Color,
    messageDisableColor: Color,
    backgroundColor: Color,
    rippleType: RippleType? = RippleType.Colored,
    onClick: () -> Unit,
    onRightElementClick: (() -> Unit)?
) {
    // The same ripple scope as in Tip. The trailing box passes indication = null, so this ripple
    // shows only for taps on the row.
    RippleTheme(rippleType = rippleType) {
        Row(
            modifier = modifier
                .testTag("Tip.root")
                .fillMaxWidth()
                .padding(horizontal = YooTheme.dimens.spaceM)
                .height(YooTheme.dimens.tipHeight)
                .shadow(
                    elevation = if (withShadow) YooTheme.dimens.elevationDefault else 0.dp,
                    shape = RoundedCornerShape(YooTheme.dimens.radiusTip)
                )
                .clip(
                    RoundedCornerShape(YooTheme.dimens.radiusTip)
                )
                .background(color = backgroundColor)
                .clickable(
                    indication = ripple(),
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = enabled,
                    onClick = onClick
                )
                .padding(horizontal = YooTheme.dimens.spaceM),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Computed once because the Text is the only user here. The icons take enabled
            // directly and choose their own look.
            val color = if (enabled) {
                messageColor
            } else {
                messageDisableColor
            }
            // Same leading rule as Tip: the element and its spacer appear together or not at all.
            if (leftElement != null) {
                leftElement()
                Spacer(modifier = Modifier.width(YooTheme.dimens.spaceM))
            }
            // weight(1f) measures the Text after the unweighted siblings and gives it the rest of
            // the width. This keeps the trailing element at its full size against the end padding,
            // and makes a long message wrap or ellipsize instead of pushing the element out.
            Text(
                modifier = Modifier
                    .testTag("Tip.message")
                    .weight(1f),
                text = message,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = YooTheme.typography.bodyMedium,
            )
            // The spacer comes before the box, so a missing right element leaves no trailing gap.
            if (rightElement != null) {
                Spacer(modifier = Modifier.width(YooTheme.dimens.spaceM))
                // The Box centers the trailing element and carries its click area.
                Box(
                    modifier = onRightElementClick?.let {
                        // enabled is shared with the row, so a disabled tip ignores taps on the
                        // trailing element too.
                        Modifier.clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                            enabled = enabled,
                            onClick = onRightElementClick
                        )
                    } ?: Modifier,
                    contentAlignment = Alignment.Center
                ) {
                    // Composed inside the Box, so the element's size sets the click target when a
                    // handler is present.
                    rightElement()
                }
            }
        }
    }
}
