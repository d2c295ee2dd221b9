package unnamed

import android.view.inputmethod.EditorInfo

/**
 * Functional interface that builds a TextInputConnection from an EditorInfo, so a lambda can
 * implement it.
 */
fun interface EditorInfoProvider {

    fun createConnection(editorInfo: EditorInfo): TextInputConnection
}
