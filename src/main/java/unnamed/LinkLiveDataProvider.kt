/*
 * Exposes the session's links as LiveData, mapping each emitted value through LinkMapper(0).
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Link

class LinkLiveDataProvider(val repository: SessionHolder) {
    fun getLinks(): LiveData<Link> {
        return repository.session.getLinks(false).map(LinkMapper(0))
    }
}
