/*
 * Composes a text field by handing DrawPanel its pieces: a text value with the selection at the
 * end, keyboard options, a modifier combined with the focus requester, and a RegexGroupConsumer
 * built from maxLength, onValueChange and text. RepeatedItemsContent(maxLength, text) is supplied
 * as the trailing lambda. Remembered objects are rebuilt only when their keys change.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
private fun TextFieldComposable2(
    modifier: Modifier,
    focusRequester: zn6,
    text: String,
    textState: PressCallback,
    maxLength: Int,
    onValueChange: (String) -> Unit,
    enabled: Boolean
) {
    val mutableModifier = androidx.compose.ui.focus.c.a(
        modifier.then(androidx.compose.foundation.layout.h.a_6),
        focusRequester
    )
    // Both ends of the range are text.length, so the selection collapses at the end of the text;
    // "abc" gives (3, 3).
    val inputText = fjh(
        text,
        TextRangeUtils.create(text.length, text.length),
        4
    )
    val keyboardOptions = qd9(3, 115)
    // Keyed on textState, so the wrapper is rebuilt only when a different textState is passed.
    val mutableTextState = remember(textState) { CaseDispatcher(textState, 2) }
    val tryGetContext = ShapeSet(62, mutableTextState)
    // Rebuilt whenever text, maxLength or onValueChange changes, so it never holds a stale text or
    // callback.
    val nullContextHandler = remember(text, maxLength, onValueChange) {
        RegexGroupConsumer(maxLength, onValueChange, text)
    }
    DrawPanel(
        inputText,
        nullContextHandler,
        mutableModifier,
        enabled,
        null,
        keyboardOptions,
        tryGetContext,
        true,
        0,
        0,
        null,
        null,
        null
    ) {
        RepeatedItemsContent(maxLength, text)
    }
}
