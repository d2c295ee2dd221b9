package unnamed

import androidx.compose.runtime.Composer

/** Хранит экземпляр составной лямбды, которая отображает [Notification]. */
object ComposableSingletons5 {

    val lambda1 = ComposableLambdaInstance(1890101041, false, NotificationContentLambda)
}

/**
 * Тело лямбды: отображает уведомление, если выполнение требуется,
 * иначе пропускает группу до конца.
 */
object NotificationContentLambda : (Notification, Composer, Int) -> Unit {

    override fun invoke(notification: Notification, composer: Composer, changed: Int) {
        var flags = changed
        // When the bits under mask 6 are unset, they are filled in from a composer check on
        // notification: 4 if it returns true, 2 otherwise. Bit 8 picks which check is used.
        if ((flags and 6) == 0) {
            flags = flags or if (if ((flags and 8) == 0) composer.changed(notification) else composer.changedInstance(notification)) 4 else 2
        }
        // Only notification's own bits (mask 0xe) are passed on to the content.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            OfflineOrderCardContent(notification, null, null, 0L, 0L, 0L, 0.0f, composer, flags and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
