package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class ModifierCollector(val list: ObservableList<Modifier.Element>) : Lambda<Any?>(1), Function1<Modifier.Element, Boolean> {
    /**
     * Returns true for every element, so all of them are appended.
     */
    override fun invoke(element: Modifier.Element): Boolean {
        list.add(element)
        return true
    }
}
