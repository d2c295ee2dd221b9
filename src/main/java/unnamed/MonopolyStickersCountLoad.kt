/*
 * Suspending action that loads the handle of the holder's sticker store.
 */
package unnamed

class MonopolyStickersCountLoad(
    private val holder: AppDataHolder
) {

    suspend operator fun invoke() {
        holder.stickerStore.handle.load()
    }
}
