/*
 * Registration command whose transform turns the registration init result into the caller's action
 * type.
 */
package ru.evtatia.sdk.auth.yandexAcquire.registration.commands

import kotlin.Result
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationInit
import ru.evtatia.sdk.march.Command

class RegistrationCommand<ACTION>(
        override val transform: (Result<RegistrationInit>) -> ACTION
) : Command<Result<RegistrationInit>, ACTION>
