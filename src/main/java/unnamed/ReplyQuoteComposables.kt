/*
 * Draws a compact quote of the message being replied to. A thin accent bar, an optional square
 * image thumbnail and a column with a fixed caption and a single ellipsized line of quoted text
 * are laid out left to right, with an optional trailing slot. The style choices only switch the
 * colours: ACCENT forces white for the bar and both texts, while the other styles keep the default
 * caption colours and the accent colour resource.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.apegroup.mcdonaldsrussia.R

/**
 * Quote of the message being replied to: an accent bar, an optional image preview and the quoted text.
 * Nothing is shown when there is neither a non-blank body nor an image.
 *
 * @param body message body if this is a text message, null otherwise.
 * @param imageUrl image url if this is an image message, null otherwise.
 */
@Composable
fun ReplyQuote(
    body: String?,
    imageUrl: String?,
    style: ReplyStyle,
    modifier: Modifier = Modifier,
    fillWidth: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable (() -> Unit)? = null
) {
    // A blank body is treated the same as a missing one.
    val textBody = body?.takeIf { it.isNotBlank() }
    // For body "  " with a non-null imageUrl, the quoted line becomes the image placeholder
    // string. With a real body and an image, both the thumbnail and the body text are shown.
    val quoteBody = textBody ?: if (imageUrl != null) stringResource(R.string.feature_chat_reply_image) else null
    // Returning before any layout means nothing at all is composed, so callers get no empty space.
    if (quoteBody == null) return
    val accentColor = when (style) {
        ReplyStyle.ACCENT -> Color.White
        ReplyStyle.PRIMARY, ReplyStyle.SECONDARY -> colorResource(R.color.text_accent)
    }
    val titleStyle = when (style) {
        ReplyStyle.ACCENT -> TextStyles.pikaCaptionCompactBold().copy(color = Color.White)
        ReplyStyle.PRIMARY, ReplyStyle.SECONDARY -> TextStyles.pikaCaptionCompactBold()
    }
    val bodyStyle = when (style) {
        ReplyStyle.ACCENT -> TextStyles.pikaCaption().copy(color = Color.White)
        ReplyStyle.PRIMARY, ReplyStyle.SECONDARY -> TextStyles.pikaCaption()
    }
    // The click handler is attached only when onClick is given. IntrinsicSize.Min makes the row as
    // tall as its tallest child, with a floor of offset_38, so the bar's fillMaxHeight has a
    // bounded height to fill.
    Row(
        modifier = modifier
            .run { if (onClick != null) clickable(onClick = onClick) else this }
            .heightIn(min = dimensionResource(R.dimen.offset_38))
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.offset_6)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.offset_2))
                .fillMaxHeight()
                .background(accentColor, RoundedCornerShape(dimensionResource(R.dimen.offset_2)))
        )
        if (imageUrl != null) {
            ImageWithFallback(
                imageUrl = imageUrl,
                modifier = Modifier.size(dimensionResource(R.dimen.offset_30))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.offset_6)))
            )
        }
        // With fillWidth, the column takes all remaining width, which pushes any trailing content
        // to the far end. Otherwise the column wraps its text.
        Column(
            modifier = Modifier.run { if (fillWidth) weight(1f) else this }
        ) {
            Text(
                text = stringResource(R.string.feature_chat_reply_to),
                maxLines = 1,
                style = titleStyle
            )
            // The conversion to an annotated string is remembered per quoteBody, so it reruns only
            // when the quoted text changes.
            Text(
                text = remember(quoteBody) { quoteBody.toAnnotatedString() },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = bodyStyle
            )
        }
        if (content != null) {
            // This spacer adds 14 on top of the row's 6 spacing, giving 20 in total before the
            // trailing content.
            Spacer(Modifier.width(dimensionResource(R.dimen.offset_14)))
            content()
        }
    }
}
