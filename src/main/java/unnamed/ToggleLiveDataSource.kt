/*
 * Declares a factory for a MutableLiveData built from enabled and checked flags. Alert visibility
 * and forcing default to false.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

interface ToggleLiveDataSource {
    fun createLiveData(isEnabled: Boolean, isChecked: Boolean, isAlertVisible: Boolean = false, isForced: Boolean = false): MutableLiveData<*>
}
