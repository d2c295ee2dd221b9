package unnamed

import android.view.textclassifier.TextClassifier

/**
 * Delegates classification of the selected text at the given offset to
 * PlatformSelectionBehaviorsImpl.classifyInternal.
 */
suspend fun showContextMenuContinuation(classifier: PlatformSelectionBehaviorsImpl, selectedText: CharSequence, offset: Long, textClassifier: TextClassifier)
{
    PlatformSelectionBehaviorsImpl.classifyInternal(classifier, selectedText, offset, textClassifier)
}
