package unnamed

import ru.ralnotra.android.common.model.entity.WorkTimeEntity

/**
 * ApiService2 fixed to WorkTimeEntity; it adds no members of its own.
 */
interface WorkTimeRepository : ApiService2<WorkTimeEntity>
