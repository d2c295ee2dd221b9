package unnamed

import ru.ralnotra.android.datasource.api.session.SessionStorageImpl

import ru.ralnotra.android.common.model.Result

// Suspend block of SessionStorageImpl.waitUpdating: awaits the running update, if there is one.
class WaitUpdatingSuspendLambda(
    val sessionStorage: SessionStorageImpl
) {
    suspend fun invoke(): Result<*>? {
        // With no running update there is nothing to wait for, so null is returned.
        val deferredSession = sessionStorage.backgroundJob ?: return null
        return deferredSession.await()
    }
}
