/*
 * Loads the referral configuration from the ordering API, caches it in a field and publishes it
 * through LiveData. fetchConfig moves loadConfig to the IO dispatcher. loadConfig maps the API
 * result into ReferralConfig, leaving null when getOrNull finds no value. It posts the config on
 * the main dispatcher only when the config is non-null and apiService reports full configuration.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CancellationException
import ru.ralnotra.android.common.model.getOrNull

class ReferralConfigRepository(
    private val orderingApi: OrderingApi,
    private val apiService: ApiService
) : Repository {

    private val _configLive = MutableLiveData<ReferralConfig>()
    private var config: ReferralConfig? = null

    override fun getConfig(): ReferralConfig? = config

    override fun getConfigLive(): MutableLiveData<ReferralConfig> = _configLive

    /**
     * Runs loadConfig on the IO dispatcher.
     */
    override suspend fun fetchConfig() =
        withContext(Dispatchers.IO) { loadConfig() }

    override suspend fun loadConfig() {
        try {
            config = orderingApi.getReferralConfig()
                .map {
                    ReferralConfig(
                        it.config.minSum,
                        it.config.onboardingImageUrl,
                        it.config.profileImageUrl,
                        it.config.rulesLink
                    )
                }
                .getOrNull()
            withContext(Dispatchers.Main) {
                if (config != null && apiService.isFullyConfigured) {
                    _configLive.postValue(config)
                }
            }
        } catch (ex: CancellationException) {
            // Cancellation is rethrown as a fresh CancellationException so the coroutine still
            // stops.
            throw CancellationException()
        } catch (ex: Exception) {
            // Any other failure clears the cache and posts null, so observers see that no config
            // is available.
            config = null
            withContext(Dispatchers.Main) {
                _configLive.postValue(null)
            }
        }
    }
}
