package unnamed

import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity

/**
 * Declares no members of its own; it only fixes the entity type of EntityListDao.
 */
interface DeliveryWorkTimeList : EntityListDao<DeliveryWorkTimeEntity> {
}
