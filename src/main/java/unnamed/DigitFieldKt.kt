/*
 * Compose pieces for a digit code entry: a validator for digit-only text, a cell that shows one
 * character of the entered text, and a wrapper around the text field. DigitCell shows the
 * character at its index, or nothing when the text is shorter. TextInputField gives
 * TextFieldComposable2 a remembered VisibilityFilter and the current press callback under a
 * density override. It then passes focus, the same filter and the same callback to a scoped
 * helper.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The pattern \d* matches zero or more digits, so the empty string also passes.
 */
val digitPattern = PatternValidator("\\d*")

@Composable
fun DigitCell(index: Int, text: String) {
    // For text "12", cells 0 and 1 show "1" and "2", and cell 3 shows an empty string.
    val char = if (index >= text.length) "" else text[index].toString()
    ThemedText(
        text = char,
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .width(32.dp)
            .height(48.dp)
            .then(
                Modifier
                    .background(ThemeLocals.localColors.current.surface.inputCell, RoundedShapes.of(8.dp))
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(bottom = 2.dp)
            ),
        color = ThemeLocals.localColors.current.text.primary,
        textAlign = TextAlignment(3),
        style = ThemeLocals.localTypography.current.heading
    )
}

@Composable
fun TextInputField(
    value: String,
    modifier: Modifier,
    columnCount: Int,
    focused: Boolean,
    onValueChange: (String) -> Unit
) {
    val cookieTracking = PlatformLocals.LocalPressCallback.current
    // Kept across recompositions so that the field and the scoped helper below share one instance.
    val contentTypes = remember { VisibilityFilter() }

    // The density override applies only to the field's content, not to the scoped helper.
    ProvideValue(PlatformLocals.LocalDensityDefaults.provides(DensityOverride.instance)) {
        TextFieldComposable2(
            modifier,
            contentTypes,
            value,
            cookieTracking,
            columnCount,
            onValueChange,
            focused
        )
    }

    // Receives focused directly and through ValueMappingFunction, which also gets the same filter
    // and callback as the field.
    RememberHelpers.rememberScoped(
        focused,
        ValueMappingFunction(focused, contentTypes, cookieTracking, null)
    )
}
