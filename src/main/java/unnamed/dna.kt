/*
 * Contract for an in-app notification source: callers post or dismiss notifications, submit
 * requests and observe errors, loading and pending state as LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.InAppNotification

interface NotificationStore {
    fun showNotification(notification: InAppNotification)

    fun getErrors(): LiveData<IOFailure>?

    fun isLoading(): LiveData<Boolean>?

    fun getLastId(): Long?

    fun dismiss()

    fun getPendingState(): MediatorLiveData<out Any>?

    fun submitRequest(request: NotificationRequest): Any?
}
