/*
 * Runs once per registration: it compares the stored provider name with the current platform's
 * name, schedules PushTokenCallback when both stored values are set and the name differs, and
 * posts the new name.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class ProviderChangeObserver(private val liveData: MediatorLiveData<Pair<String?, String?>>, private val repository: AuthRepository) : Observer<Pair<String?, String?>> {
    override fun onChanged(t: Pair<String?, String?>) {
        liveData.removeObserver(this)
        val first = t.first
        val second = t.second
        val errorReporter = repository.errorReporter
        val v = when (errorReporter.platform()) {
            AppServicesProvider.GOOGLE -> "google"
            AppServicesProvider.HUAWEI -> "huawei"
        }
        // For example, ("x", "huawei") on GOOGLE schedules the callback, while (null, "huawei") or
        // ("x", null) only posts "google".
        if (first != null && second != v && second != null) {
            errorReporter.schedule(PushTokenCallback(repository, 1))
        }
        val provider = second
        if (provider != v) {
            repository.viewState.servicesProvider.postValue(v)
        }
    }
}
