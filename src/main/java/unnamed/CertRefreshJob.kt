/*
 * Runs CertRepositoryImpl.a on the held repository, printing any Exception instead of rethrowing
 * it.
 */
package unnamed

import ru.evtatia.sdk.yoopinning.CertRepositoryImpl

class CertRefreshJob(private val impl: CertRepositoryImpl) {
    suspend operator fun invoke() {
        try {
            CertRepositoryImpl.a(impl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
