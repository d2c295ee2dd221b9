/*
 * Maps a MonopolyContentDto to a LiveData that emits the DTO's saved content once it becomes
 * active.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class MonopolyLiveDataMapper2 : Function1<MonopolyContentDto, LiveData<MonopolyContent>> {

    override fun invoke(dto: MonopolyContentDto): LiveData<MonopolyContent> {
        return liveData { emit(dto.savedMonopolyContent) }
    }
}
