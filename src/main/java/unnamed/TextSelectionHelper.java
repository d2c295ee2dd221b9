/*
 * Asks the platform to include a text classification in the result of a text selection request.
 */
package unnamed;

import android.view.textclassifier.TextSelection;

public final class TextSelectionHelper {
    public static void enableClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
