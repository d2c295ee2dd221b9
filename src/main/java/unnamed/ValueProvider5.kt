/*
 * A MutableState that also supplies, through getScope(), an EquivalenceComparator for its value
 * type.
 */
package unnamed

import androidx.compose.runtime.MutableState
interface ValueProvider5<T : Any> : MutableState<T> {
    
    fun getScope(): EquivalenceComparator<T>
}
