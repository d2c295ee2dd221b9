/*
 * Composable-style function taking a Composer and an int flag; it returns the classification's
 * label as a String, read inside a replace group with a fixed key.
 */
package unnamed

import kotlin.Function2

import android.view.textclassifier.TextClassification

import androidx.compose.runtime.Composer

class TextClassificationLabel(
    @JvmField val classification: TextClassification
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        (o1 as Number).toInt()
        composer.startReplaceGroup(950061013)
        // A null label becomes the string "null" through Kotlin's nullable toString.
        val label = (classification.label as CharSequence?).toString()
        composer.endReplaceGroup()
        return label
    }
}
