package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * Declares no members; subclasses supply everything AnnotatedString.Element requires.
 */
internal abstract class BaseContextElement : AnnotatedString.Element
