package unnamed

import ru.ralnotra.android.common.model.entity.MetroEntity

/**
 * ApiService2 fixed to MetroEntity; declares nothing of its own.
 */
interface MetroEntityCallback : ApiService2<MetroEntity>
