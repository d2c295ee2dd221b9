/*
 * Renders a rounded, single-line address input card whose text is owned by the caller: title is
 * shown, and edits go out through onValueChange after the maxLength check. A locally tracked focus
 * flag, the text and onCloseClick together decide whether a clear icon appears at the right. A
 * label above the field switches between subtitle and hint depending on whether the text is empty.
 * An optional error row with an alert icon is drawn below the card.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.apegroup.mcdonaldsrussia.R

import java.util.regex.Pattern

private val MULTIPLE_SPACES_PATTERN: Pattern = Pattern.compile("[\\s]{2,}")
private val MULTIPLE_DASHES_PATTERN: Pattern = Pattern.compile("[-]{2,}")

@Composable
fun AddressCard(
    modifier: Modifier,
    title: String,
    onValueChange: (String) -> Unit,
    subtitle: String,
    hint: String,
    error: String? = null,
    maxLength: Int = -1,
    maxLines: Int = 1,
    onCloseClick: (() -> Unit)? = null
) {
    // rememberSaveable keeps the focus flag across configuration changes; it is written only by
    // onFocusChanged and read only by the clear-button condition.
    val isFocused = rememberSaveable { mutableStateOf(false) }
    // Runs on first composition and again each time title changes, sending the current title back
    // to the caller; this call does not go through the maxLength check.
    LaunchedEffect(title) { onValueChange(title) }

    Column {
        // Clipping to the rounded shape before drawing the background gives the card its rounded
        // corners; the border is zero width and transparent, so it draws nothing visible.
        Box(
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_20)))
                .background(colorResource(id = R.color.bg_secondary), RectangleShape)
                .border(
                    width = 0.dp,
                    brush = SolidColor(Color.Transparent),
                    shape = RectangleShape,
                )
        ) {
            // The row's height is fixed at 70dp, with vertical padding added on top.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.offset_5))
                    .height(70.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the text column take all the width the optional clear button and
                // spacer leave free.
                Column(Modifier.weight(1f)) {
                    BasicTextField(
                        value = title,
                        // -1 means no length limit
                        onValueChange = {
                            if (maxLength == -1 || it.length <= maxLength) {
                                // Because value is title, a rejected edit leaves the field showing
                                // the old text: with maxLength 5, typing "abcde" is passed on but
                                // "abcdef" is dropped.
                                onValueChange(it)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.offset_16),
                                vertical = dimensionResource(R.dimen.offset_8),
                            )
                            .onFocusChanged { isFocused.value = it.isFocused }
                            .focusable(true),
                        textStyle = TastyGothicTextStyles.bodyLarge,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Ascii
                        ),
                        singleLine = true,
                        maxLines = maxLines,
                        cursorBrush = SolidColor(colorResource(R.color.bg_accent)),
                        decorationBox = { innerTextField ->
                            Column {
                                // With an empty title the label shows subtitle; once the caller
                                // supplies any text it shows hint instead.
                                Text(
                                    text = if (title.isEmpty()) subtitle else hint,
                                    color = colorResource(R.color.text_secondary),
                                )
                                innerTextField()
                            }
                        },
                    )
                }

                // All three conditions must hold, so losing focus, clearing the text or passing no
                // onCloseClick hides both the button and its trailing spacer.
                if (title.isNotEmpty() && isFocused.value && onCloseClick != null) {
                    IconButton(
                        onClick = { onCloseClick() },
                        modifier = Modifier.size(dimensionResource(R.dimen.offset_24)),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.delivery_close),
                            contentDescription = "clear button",
                            tint = colorResource(id = R.color.tint_secondary),
                        )
                    }
                    // Keeps the clear icon off the card's right edge.
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.offset_16)))
                }
            }
        }

        // A null or empty error draws nothing, so the card alone takes up the space.
        error?.let {
            if (it.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.offset_16),
                            vertical = dimensionResource(R.dimen.offset_8)
                        )
                        .background(colorResource(id = R.color.transparent), shape = RectangleShape),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.common_ic_alert_red),
                        contentDescription = "Error",
                        tint = colorResource(id = R.color.text_error)
                    )

                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.offset_2)))

                    Text(
                        text = error,
                        modifier = Modifier.weight(1f),
                        color = colorResource(id = R.color.text_error),
                        style = TastyGothicTextStyles.bodySmall
                    )
                }
            }
        }
    }
}
