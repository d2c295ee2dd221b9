/*
 * A suspend block that asks the repository's data source to select a sticker by id and position.
 * invoke calls create to make a fresh copy holding the same repository, id and position, bound to
 * the given completion. It then runs that copy's invokeSuspend, which rethrows any failure passed
 * in before it sends the request. The data source's result is returned unchanged.
 */
package unnamed

import kotlin.Function2
import ru.ralnotra.android.datasource.api.model.request.SelectionStickerRequest

class SelectDeliveryStickerContinuation2(
    @JvmField val repository: MonopolyRepositoryImpl,
    @JvmField val stickerId: String,
    @JvmField val stickerPosition: Int,
    completion: ContinuationRef<in SelectDeliveryStickerContinuation2>?,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: ContinuationRef<*>): ContinuationRef<Unit> {
        return SelectDeliveryStickerContinuation2(
            repository,
            stickerId,
            stickerPosition,
            completion as ContinuationRef<in SelectDeliveryStickerContinuation2>
        ) as ContinuationRef<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope, completion as ContinuationRef<*>) as SelectDeliveryStickerContinuation2)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(params: Any?): Any? {
        rethrowFailure(params)
        return repository.dataSource.selectSticker(
            SelectionStickerRequest(stickerId, stickerPosition)
        )
    }
}
