/*
 * Builds the chat composer: a rounded, shadowed panel that stacks an optional reply quote, a
 * horizontal row of image previews and the text-entry row with attach and send icons. All state is
 * held by the caller. ChatInputBar receives the current text, the preview list and the reply item,
 * and reports every user action back through its lambdas. The preview list also feeds the send
 * row's enabled flag, so the send icon reacts to it as well as to the text. ImagePreview keeps the
 * only local state, a loading flag that shows a placeholder until its image reports it has loaded.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import com.apegroup.mcdonaldsrussia.R

/**
 * Stateless: the caller owns text, suggestions and reply and must update them from the callbacks,
 * otherwise typed characters and taps have no visible effect.
 */
@Composable
fun ChatInputBar(
    text: String,
    suggestions: List<String>,
    reply: ChatItem.TextMessageItem?,
    onTextChange: (String) -> Unit,
    onCloseReply: () -> Unit,
    onAttach: () -> Unit,
    onSuggestionClick: (String) -> Unit,
    onSuggestionLongClick: (String) -> Unit,
    onSend: () -> Unit,
) {
    // The shadow is applied before the background with the same top-rounded shape, so it follows
    // the rounded top corners and sits beneath the filled panel; spacedBy puts a fixed gap between
    // whichever children are present.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = dimenToDp(R.dimen.offset_28),
                shape = RoundedCornerShape(
                    topStart = dimenToDp(R.dimen.offset_32),
                    topEnd = dimenToDp(R.dimen.offset_32)
                ),
                ambientColor = resolveColor(R.color.black).withAlpha(0.4f),
                spotColor = resolveColor(R.color.black).withAlpha(0.4f)
            )
            .background(
                color = resolveColor(R.color.bg_primary),
                shape = RoundedCornerShape(
                    topStart = dimenToDp(R.dimen.offset_32),
                    topEnd = dimenToDp(R.dimen.offset_32)
                )
            )
            .padding(
                start = dimenToDp(R.dimen.offset_16),
                top = dimenToDp(R.dimen.offset_16),
                end = dimenToDp(R.dimen.offset_16),
                bottom = dimenToDp(R.dimen.offset_8)
            ),
        verticalArrangement = Arrangement.spacedBy(space = dimenToDp(R.dimen.offset_10))
    ) {
        // The quote appears only while reply is non-null, so closing it takes effect only when the
        // caller clears reply in onCloseReply.
        reply?.let {
            MessageTextField(
                item = reply,
                onClose = onCloseReply
            )
        }
        // An empty list omits the preview row entirely, so neither the row nor its spacedBy gap
        // takes up room.
        if (suggestions.isNotEmpty()) {
            SuggestionChips(
                suggestions = suggestions,
                onSuggestionClick = onSuggestionClick,
                onSuggestionLongClick = onSuggestionLongClick
            )
        }
        // Sending is possible with non-blank text or at least one attached item.
        ChatSendRow(
            value = text,
            enabled = text.isNotBlank() || suggestions.isNotEmpty(),
            onValueChange = onTextChange,
            onAttach = onAttach,
            onSend = onSend,
        )
    }
}

/**
 * Shows the message being replied to as a closable quote: the item's text becomes the quote's
 * title, its replyMessage becomes the body, and a close icon fills the trailing slot.
 */
@Composable
fun MessageTextField(item: ChatItem.TextMessageItem, onClose: () -> Unit) {
    ReplyQuote(
        modifier = Modifier.fillMaxWidth(),
        title = item.text,
        text = item.replyMessage,
        isClosable = true,
        style = ReplyStyle.INPUT,
        trailing = {
            ReplyCloseIcon(onClose = onClose)
        }
    )
}

/**
 * Each string is passed to ImagePreview as its url. Tapping a preview's close icon calls
 * onSuggestionClick and tapping the image itself calls onSuggestionLongClick, both with that
 * string.
 */
@Composable
fun SuggestionChips(
    suggestions: List<String>,
    onSuggestionClick: (String) -> Unit,
    onSuggestionLongClick: (String) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = dimenToDp(R.dimen.offset_5)),
    ) {
        // The string itself is the item key, so the list must not contain duplicates, because
        // LazyRow rejects repeated keys at runtime; the keys also keep each preview's remembered
        // loading state with its own string when the list changes.
        items(suggestions, key = { it }) { item ->
            ImagePreview(
                url = item,
                onClose = { onSuggestionClick(item) },
                onClick = { onSuggestionLongClick(item) }
            )
        }
    }
}

@Composable
fun ImagePreview(
    url: String,
    onClose: () -> Unit,
    onClick: () -> Unit
) {
    // The loading flag starts true when loadPainter yields null, and it is re-created whenever url
    // or painter changes, so a new image starts from its own initial state rather than inheriting
    // the previous one's.
    val painter = loadPainter()
    val loading = remember(url, painter) { mutableStateOf(painter == null) }
    Box(
        modifier = Modifier.size(dimenToDp(R.dimen.offset_64)),
    ) {
        // The tile is pinned to the bottom-start and the close icon to the top-end of the outer
        // box, so the icon sits at the tile's upper-right corner; clip precedes background and
        // clickable, so both the grey fill and the ripple follow the rounded corners.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(dimenToDp(R.dimen.offset_60))
                .clip(RoundedCornerShape(dimenToDp(R.dimen.offset_12)))
                .background(color = resolveColor(R.color.grey_d9d9d9), shape = RectangleShape)
                .clickable(onClick = onClick)
        ) {
            // onLoaded is the only thing that clears loading; if it never fires, the placeholder
            // stays on top of the image.
            ImageWithFallback(
                modifier = Modifier.fillMaxSize(),
                url = url,
                onLoaded = { loading.value = false }
            )
            // Drawn after the image, so while loading is true the placeholder covers it.
            if (loading.value) {
                GreyDivider(modifier = Modifier.fillMaxSize(), width = dimenToDp(R.dimen.offset_30))
            }
        }
        // The two clip-and-background pairs separated by padding paint a white ring around a
        // secondary-coloured disc; clickable comes last, so the ripple is confined to the inner
        // circle.
        Icon(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clip(CircleShape)
                .background(color = resolveColor(R.color.white), shape = RectangleShape)
                .padding(dimenToDp(R.dimen.offset_2))
                .clip(CircleShape)
                .background(color = resolveColor(R.color.bg_secondary), shape = RectangleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClose
                ),
            painter = painterResource(R.drawable.feature_chat_image_close),
            contentDescription = null,
            tint = resolveColor(R.color.grey_adadad)
        )
    }
}

/**
 * Attach is always clickable, while send follows enabled; the field between them takes all
 * remaining width through weight(1f).
 */
@Composable
fun ChatSendRow(
    value: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onAttach: () -> Unit,
    onSend: () -> Unit,
) {
    // heightIn sets only a minimum, so the box grows as the field wraps onto more lines, and
    // contentAlignment keeps the row vertically centred within it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = dimenToDp(R.dimen.offset_52))
            .background(
                color = resolveColor(R.color.bg_secondary),
                shape = RoundedCornerShape(dimenToDp(R.dimen.offset_16))
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimenToDp(R.dimen.offset_16)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The ripple is unbounded with a fixed radius, so the feedback is a circle around the
            // icon rather than a shape clipped to its bounds.
            Icon(
                modifier = Modifier
                    .padding(end = dimenToDp(R.dimen.offset_12))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = dimenToDp(R.dimen.offset_16)),
                        onClick = onAttach
                    ),
                painter = painterResource(R.drawable.feature_chat_clip),
                contentDescription = null
            )
            // The field grows to at most four lines, after which further text scrolls inside it;
            // no keyboardActions are set, so sending happens only through the send icon.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = dimenToDp(R.dimen.offset_8)),
                textStyle = TastyGothicTextStyles.bodyLarge(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                ),
                maxLines = 4,
                cursorBrush = SolidColor(resolveColor(R.color.text_accent)),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // A decoration box must call innerTextField exactly once; the surrounding
                        // Box only aligns it to the start.
                        innerTextField()
                    }
                },
            )
            // When enabled is false, clicks are ignored and no ripple shows, but the icon is drawn
            // the same way, because no tint depends on enabled.
            Icon(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = dimenToDp(R.dimen.offset_16)),
                        enabled = enabled,
                        onClick = onSend
                    ),
                painter = painterResource(R.drawable.feature_chat_send_button),
                contentDescription = null
            )
        }
    }
}
