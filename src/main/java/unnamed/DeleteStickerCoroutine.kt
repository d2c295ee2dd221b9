/*
 * A two-parameter suspend block that deletes one sticker in a single step. create copies the
 * captured repository and stickerId into a fresh instance bound to the given completion. invoke
 * builds that instance and runs its body with Unit. The body checks the incoming result, then
 * returns whatever the data source's deleteSticker gives for a StickerRequest built from
 * stickerId.
 */
package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.datasource.api.model.request.StickerRequest

@DebugMetadata(
    c = "ru.ralnotra.android.repository.monopoly.impl.MonopolyRepositoryImpl\$deleteSticker\$2",
    f = "MonopolyRepositoryImpl.kt",
    l = [],
    m = "invokeSuspend"
)
@Suppress("SpellCheckingInspection")
class DeleteStickerCoroutine(
    val repository: MonopolyRepositoryImpl,
    val stickerId: String,
    completion: Continuation<Any>?
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<Any>?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DeleteStickerCoroutine(
            repository, stickerId, completion as Continuation<Any>
        ) as Continuation<Unit>
    }

    override operator fun invoke(p1: CoroutineScope?, p2: Continuation<Any>?): Any? {
        // Every call runs on a new instance, so calls never share state.
        return (create(p1, p2 as Continuation<*>) as DeleteStickerCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        ResultKt2.throwOnFailure(`$result`)
        return repository.dataSource.deleteSticker(
            StickerRequest(stickerId)
        )
    }
}
