/*
 * Starts PrefetchCoroutine on the given lifecycle scope through n02.d, with xma.a as the context
 * argument. The recycler view, four image sets, the selection callback, the action router and the
 * auto-scroll interval in seconds are all passed to the coroutine. The result of n02.d is returned
 * to the caller.
 */
package unnamed

import android.graphics.Rect
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

object RecyclerPrefetcher {
    @JvmField
    val sTmpRect: Rect = Rect()

    @JvmStatic
    fun launchPrefetch(
        viewLifecycleOwner: LifecycleCoroutineScope,
        recyclerView: RecyclerView,
        contents: PrefetchSource,
        imagesToPrefetch: LinkedHashSet<Any>,
        imagesToPrefetchChunk2: LinkedHashSet<Any>,
        imagesToPrefetchChunk3: LinkedHashSet<Any>,
        imagesToPrefetchChunk4: LinkedHashSet<Any>,
        onSelectedState: SelectionCallback,
        mapChunkSize: ActionRouter,
        autoScrollIntervalSeconds: Long
    ): dig {
        val defaultDispatcher: qf4 = qt4.a
        return n02.d(
            viewLifecycleOwner,
            xma.a,
            null,
            PrefetchCoroutine(
                recyclerView,
                contents,
                imagesToPrefetch,
                imagesToPrefetchChunk2,
                imagesToPrefetchChunk3,
                imagesToPrefetchChunk4,
                onSelectedState,
                mapChunkSize,
                autoScrollIntervalSeconds,
                null
            ),
            2
        )
    }
}
