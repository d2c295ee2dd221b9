/*
 * Callback that pairs the current menu type with an incoming boolean and posts the pair to a
 * mediator LiveData, but only while indexRef holds a non-negative value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.restaurants.MenuType

internal class MenuTypeCombinerLambda(
    private val invocationCounter: IntHolder,
    private val indexRef: IntHolder,
    private val resultLiveData: MediatorLiveData<Pair<MenuType?, Boolean>>,
    private val menuTypeLiveData: LiveData<MenuType>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The counter grows on every call, even when nothing is posted.
        invocationCounter.value++
        if (indexRef.value >= 0) {
            val type = menuTypeLiveData.getValue()
            resultLiveData.setValue(Pair(type, value))
        }
    }
}
