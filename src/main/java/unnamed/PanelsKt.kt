/*
 * Two composables feed TextFieldCore with IME options derived from keyboardOptions and with line
 * limits clamped for single-line fields. DrawPanel takes a caller-owned TextFieldValue and filters
 * out no-op changes. DrawTextPanel takes a plain String and keeps selection and composition in
 * remembered state, rebuilding the field value from the current string on each composition. Both
 * pass !singleLine as a flag and force maxLines and minLines to 1 when singleLine is true.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private val SingleLineTextFieldTouchSlop = sizeOf(40.0f, 40.0f)

/**
 * The caller owns the TextFieldValue; the wrapper is remembered again whenever value or
 * onValueChange changes, so it always compares against the latest value.
 */
@Composable
fun DrawPanel(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions,
    shape: Shape,
    singleLine: Boolean,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    viewState: InteractionSource = InteractionSource.None,
    onTextLayout: (Any?) -> Unit = {},
    brush: Brush = SolidColor(Color.Black),
    panelDrawer: DrawScope.(pixelX: Int, pixelY: Int) -> Unit
) {
    // The IME options depend on singleLine as well as on keyboardOptions.
    val composition = keyboardOptions.toImeOptions(singleLine)
    // Forwards only values that differ from the current one.
    val onValueChangeWrapper = remember(value, onValueChange) {
        { newValue: TextFieldValue -> if (value != newValue) onValueChange(newValue) }
    }
    // With singleLine true, both line limits become 1 whatever the arguments say; for example,
    // maxLines = 5 still yields 1.
    TextFieldCore(
        value,
        onValueChangeWrapper,
        modifier,
        textStyle,
        viewState,
        onTextLayout,
        brush,
        !singleLine,
        if (singleLine) 1 else maxLines,
        if (singleLine) 1 else minLines,
        composition,
        shape,
        enabled,
        panelDrawer
    )
}

/**
 * String-based variant: the text comes from the caller on each composition, while selection and
 * composition survive recompositions in textFieldValueState.
 */
@Composable
fun DrawTextPanel(
    value: String,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    shape: Shape = Shape.Default,
    singleLine: Boolean = false,
    maxLines: Int,
    minLines: Int = 1,
    viewState: InteractionSource = InteractionSource.None,
    onTextLayout: (Any?) -> Unit = {},
    brush: SolidColor,
    panelDrawer: DrawScope.(Int, Int) -> Unit = ComposableHolder.contentLambda
) {
    // This is seeded from the first value only; later updates arrive through the SideEffect below.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(value)) }
    val createdByProxy = textFieldValueState.value
    // The caller's text replaces any stored text, but the stored selection and composition are
    // carried over.
    val textFieldValue = TextFieldValue(AnnotatedString(value), createdByProxy.selection, createdByProxy.composition)
    // The merged value is written back only after the composition is applied, so the next
    // composition reads the same selection.
    SideEffect {
        textFieldValueState.value = textFieldValue
    }
    // This holder is recreated whenever value changes, so ChangeTrackingCallback gets a holder for
    // the current string.
    val createdByProxy2 = remember(value) { mutableStateOf(value) }
    val composition = keyboardOptions.toImeOptions(singleLine)
    // This is rebuilt when onValueChange or the string holder changes, so each new value also
    // yields a new callback.
    val saveable = remember(onValueChange, createdByProxy2) { ChangeTrackingCallback(onValueChange, textFieldValueState, createdByProxy2) }
    TextFieldCore(
        textFieldValue,
        saveable,
        modifier,
        textStyle,
        viewState,
        onTextLayout,
        brush,
        !singleLine,
        if (singleLine) 1 else maxLines,
        if (singleLine) 1 else minLines,
        composition,
        shape,
        enabled,
        panelDrawer
    )
}
