/*
 * Holds an enabled flag in MutableLiveData, exposed as-is through the public enabled property.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class LoadingViewModelState(private val owner: Toggle2) : AnalyticsBase() {
    private val mutableEnabled = MutableLiveData<Boolean>()
    val enabled: MutableLiveData<Boolean> = mutableEnabled
}
