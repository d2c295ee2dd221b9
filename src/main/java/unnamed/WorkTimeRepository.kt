package unnamed

import ru.ralnotra.android.common.model.entity.WorkTimeEntity

/**
 * EntityListDao fixed to WorkTimeEntity; it adds no members of its own.
 */
interface WorkTimeRepository : EntityListDao<WorkTimeEntity>
