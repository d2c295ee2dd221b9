package unnamed

/**
 * Declares no members; subclasses supply everything CharSequenceText.Element requires.
 */
internal abstract class BaseContextElement : CharSequenceText.Element
