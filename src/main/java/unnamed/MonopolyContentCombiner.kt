/*
 * Result observer for a MediatorLiveData: it counts each incoming Result and, while the content
 * counter is not negative, publishes that Result paired with the current content value.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

/**
 * Called with every [Result]; pairs it with the current [MonopolyContentDto] value of [content]
 */
internal class MonopolyContentCombiner(
    private val resultCounter: Ref.IntRef,
    private val contentCounter: Ref.IntRef,
    private val combined: MediatorLiveData<Pair<Result<*>, MonopolyContentDto?>>,
    private val content: LiveData<MonopolyContentDto?>
) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        resultCounter.element++
        if (contentCounter.element >= 0) {
            val value = content.value
            // Setting value must happen on the main thread; a null content value is still passed
            // on inside the pair.
            combined.value = result to value
        }
    }
}
