package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal inline fun Modifier.withComposedModifier() =
    this.composed(ActionsHolder.ACTION, ComposedModifierFactory())

// With othersAllowed, [value] wins over the first of item1/item2 found in [between],
// except that nothing is selected when item1 is present and value is item2.
internal inline fun <T : Enum<T>> resolveSelection(
    between: Set<T>, item1: T, item2: T, value: T?, othersAllowed: Boolean
): Any? {
    // Without othersAllowed, a non-null value joins between before the first entry is taken.
    return if (othersAllowed) {
        val choice = if (item1 in between) item1 else if (item2 in between) item2 else null
        // Example: between={item1}, value=item2 gives null; between={item2}, value=null gives
        // item2.
        if (choice == item1 && value == item2) null
        else if (value == null) choice
        else value
    } else CollectionUtils2.pickFirst(if (value != null) CollectionUtils2.toItemList(plusElement(between, value)) else between)
}

internal inline fun Modifier.withAlternateComposedModifier() =
    this.composed(ActionsHolder.ACTION, AlternateComposedModifierFactory())
