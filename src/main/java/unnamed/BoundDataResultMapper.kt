package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.wrapFailure

/**
 * Преобразует [BoundData] в [Result]: успешен только результат, привязанный к ресторану.
 */
internal object BoundDataResultMapper : (BoundData<*>) -> Result<BoundData<*>> {

    /**
     * @inheritDoc
     */
    override fun invoke(data: BoundData<*>): Result<BoundData<*>> {
        // On success the same data is passed through unchanged; only the RESTAURANT bind type
        // counts as a result.
        return when (data.bindType) {
            BoundData.BindType.RESTAURANT -> Result.Success(data)
            // Любая другая привязка считается отсутствием результата.
            else -> ConflictFailure.Empty.wrapFailure()
        }
    }
}
