/*
 * Stores the chosen pick-up type by setting it on the repository's pickUpType setting.
 */
package unnamed

import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl

import ru.ralnotra.android.common.model.ordering.PickUpType

internal suspend fun OrderingRepositoryImpl.setSelectedPickUpType(pickUpType: PickUpType) {
            settings.pickUpType.setValue(pickUpType)
        }
