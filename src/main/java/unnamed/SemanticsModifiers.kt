/*
 * Adds a Modifier extension that chains an AppendedSemanticsElement onto the receiver. The element
 * carries the given semantics properties and the mergeDescendants flag.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.AppendedSemanticsElement
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.util.concurrent.atomic.AtomicInteger

object SemanticsModifiers {
    private val idCounter = AtomicInteger(0)

    fun Modifier.appendSemantics(
        mergeDescendants: Boolean,
        properties: SemanticsPropertyReceiver.() -> Unit
    ): Modifier = this.then(
        AppendedSemanticsElement(properties = properties, mergeDescendants = mergeDescendants)
    )
}
