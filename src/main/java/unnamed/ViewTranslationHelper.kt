/*
 * Attaches the shared TranslationCallback to a view, or clears the view's translation callback.
 */
package unnamed

import android.view.View

object ViewTranslationHelper {
    fun clearTranslationCallback(view: View) {
        view.clearViewTranslationCallback()
    }

    fun setTranslationCallback(view: View) {
        view.setViewTranslationCallback(TranslationCallback)
    }
}
