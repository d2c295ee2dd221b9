/*
 * Contract for running a command and returning the action it yields.
 */
package ru.evtatia.sdk.auth.yandexAcquire.registration.commands

import ru.evtatia.sdk.march.Command

interface CommandExecutor<ACTION, COMMAND: Command<*, out ACTION>> {
    suspend fun execute(command: COMMAND): ACTION
}
