/*
 * Suspend lambda that writes the changed-email choice into the repository's storage as a single
 * string. create copies the captured repository and email into a fresh instance, and invoke runs
 * it at once. invokeSuspend does the write without suspending.
 */
package unnamed

import ru.ralnotra.android.domain.checkout.ChangedEmail

@ac4(
    c = "ru.ralnotra.android.repository.checkout.impl.CheckoutRepositoryImpl\$setChangedEmail\$2\$1",
    f = "CheckoutRepositoryImpl.kt",
    l = [],
    m = "invokeSuspend"
)
class ChangedEmailUpdateCoroutine(
    @JvmField val repository: CheckoutRepositoryImpl,
    @JvmField val changedEmail: ChangedEmail?,
    completion: hx3<in ChangedEmailUpdateCoroutine>?
) : q7h(2, completion as hx3<Any?>?), tx6<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: hx3<*>): hx3<n8i> {
        return ChangedEmailUpdateCoroutine(
            repository,
            changedEmail,
            completion as hx3<in ChangedEmailUpdateCoroutine>?
        ) as hx3<n8i>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as n04?, continuation as hx3<*>) as ChangedEmailUpdateCoroutine).invokeSuspend(n8i.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        l8f.b(result)
        // The value is stored as flag|email: isMailingChecked false with email x gives "false|x".
        // A null changedEmail sets the stored value to null.
        repository.storage.changedEmail.value = changedEmail?.let {
            "${it.isMailingChecked}|${it.email}"
        }
        return n8i.a
    }
}
