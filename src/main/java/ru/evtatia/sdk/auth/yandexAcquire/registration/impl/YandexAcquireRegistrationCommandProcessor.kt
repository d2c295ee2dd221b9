/*
 * Routes each incoming command to its executor. A RegistrationCommand goes to the injected
 * executor, and the action that executor returns becomes the result. Any other command type makes
 * invoke throw IllegalStateException via error.
 */
package ru.evtatia.sdk.auth.yandexAcquire.registration.impl

import ru.evtatia.sdk.auth.yandexAcquire.registration.YandexAcquireRegistration.Action
import ru.evtatia.sdk.auth.yandexAcquire.registration.YandexAcquireRegistration.CommandProcessor
import ru.evtatia.sdk.auth.yandexAcquire.registration.commands.CommandExecutor
import ru.evtatia.sdk.auth.yandexAcquire.registration.commands.RegistrationCommand
import ru.evtatia.sdk.march.Command

class YandexAcquireRegistrationCommandProcessor(
        private val registrationCommandExecutor: CommandExecutor<Action, RegistrationCommand<Action>>
) : CommandProcessor {

    override suspend fun invoke(command: Command<*, Action>): Action {
        return when (command) {
            is RegistrationCommand<Action> -> registrationCommandExecutor.execute(command)
            else -> error("can't execute command $command")
        }
    }
}
