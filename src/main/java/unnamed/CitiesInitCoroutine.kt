/*
 * Registers two permanent observers on the repository, first switching to the main dispatcher and
 * handing control to the nested observer coroutine. Location updates go to the repository: a null
 * location goes straight to its location callbacks, and a non-null one starts a coroutine in the
 * repository's own scope. City id changes are mapped by CityMapper and passed to a CityObserver.
 */
package unnamed
import ru.ralnotra.android.repository.cities.impl.CitiesRepositoryImpl

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.invoke

class CitiesInitCoroutine(private val repository: CitiesRepositoryImpl) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The observers are registered on the main dispatcher.
        withContext(Dispatchers.Main, CitiesLocationObserverCoroutine(repository))
    }

    class CitiesLocationObserverCoroutine(private val repository: CitiesRepositoryImpl) :
        suspend (CoroutineScope) -> Unit {


        override suspend fun invoke(scope: CoroutineScope) {

            repository.locationProvider.observeForever(
                CitiesRepositoryImpl.LambdaObserver(HandleLocationReference(repository))
            )

            val cityIdData = LiveDataUtils.map(repository.cityIdLive, CityMapper())
            // observeForever has no lifecycle owner, so both observers stay registered until
            // removed, and each extra run of invoke adds another pair.
            cityIdData.observeForever(CitiesRepositoryImpl.LambdaObserver(CityObserver(repository, 0)))
        }

        class HandleLocationReference(private val receiver: CitiesRepositoryImpl) :
            (Location?) -> Unit {
            override fun invoke(location: Location?) {
                if (location == null) {
                    receiver.locationCallbacks.invoke(null)
                } else {
                    receiver.launch(block = HandleLocationDataCoroutine(receiver, location, null))
                }
            }
        }
    }
}
