package unnamed

import ru.ralnotra.android.common.model.entity.MetroEntity

/**
 * EntityListDao fixed to MetroEntity; declares nothing of its own.
 */
interface MetroEntityCallback : EntityListDao<MetroEntity>
