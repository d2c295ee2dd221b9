package unnamed

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

/**
 * Suggests a selection around [pressOffset] and stores its text classification.
 */
class PlatformSelectionSuggestion(
    private val annotatedText: CharSequence,
    private val pressOffset: Long,
    private val sourceText: TextClassifierHelper,
) : suspend (TextClassifier) -> TextRange {

    override suspend fun invoke(
        textClassifier: TextClassifier,
    ): TextRange {
        // The request spans from the smaller to the larger end of the range packed in pressOffset.
        val millis = TextRange.getMin(pressOffset).toLong()
        val max2 = TextRange.getMax(pressOffset).toLong()
        val builderInstance = TextSelection.Request.Builder(annotatedText, millis.toInt(), max2.toInt())
            .setDefaultLocales(this.sourceText.buildLocaleList())

        if (Build.VERSION.SDK_INT >= 31) {
            // Android S and after, get the text classification and selection at the same time.
            TextSelectionHelper.enableClassification(builderInstance)
        }

        val builtRequest = builderInstance.build()

        val smartSelection = textClassifier.suggestSelection(builtRequest)

        // The suggested range can differ from the pressed one.
        val textRange = TextRangePacking.pack(smartSelection.selectionStartIndex, smartSelection.selectionEndIndex)
        if (Build.VERSION.SDK_INT < 31 || smartSelection.textClassification == null) {
            // Classify the selection separately when it came without a classification.
            this.sourceText.classifyInternal(annotatedText, textRange, textClassifier)
        } else {
            // Update the selection state with the result.
            val selectionMutex = this.sourceText.selectionMutex
            // Unlocked in finally so a failing assignment cannot leave the mutex held.
            selectionMutex.lock()
            try {
                // Non-null because this branch is only reached when textClassification was not
                // null.
                val textClassification: TextClassification = smartSelection.textClassification!!
                this.sourceText.selectionState.value = TextClassificationResult(annotatedText, textRange, textClassification)
            } finally {
                selectionMutex.unlock(null)
            }
        }

        // Returns the suggested selection, not the pressed range.
        return TextRange(textRange)
    }
}
