/*
 * Declares how a ViewState is built from error text, along with a shared ViewStateDefaults
 * instance.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

interface ViewStateFactory {
    object Defaults {
        val instance: ViewStateDefaults = ViewStateDefaults()
    }
    fun create(errorText: AnnotatedString): ViewState
}
