/*
 * Function object whose kind selects the mapping. Kind 0 turns a Result holding a Profile into
 * that profile's identifier, or null when the Result carries no value. Any other kind takes a pair
 * of Result and content.
 */
package unnamed

import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class ResultMapper16(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val profile = (value as Result<*>).getOrNull() as Profile?
                return profile?.identifier
            }
            else -> {
                // Both pair members may be null; they go to a block run as a liveData builder on
                // Dispatchers.Default.
                val pair = value as Pair<*, *>
                val result = pair.first as Result<*>?
                val content = pair.second as MonopolyContentDto?
                return liveData(Dispatchers.Default, block = MonopolyContentLiveDataBlock(result, content, null))
            }
        }
    }
}
