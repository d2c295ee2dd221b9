/*
 * Loads a monopoly form by id from the use case's repository and maps a successful response into a
 * MonopolyForm. An error result is returned unchanged, without mapping.
 */
package unnamed

import ru.ralnotra.android.domain.monopoly.GetMonopolyFormUseCase

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolyForm

internal suspend fun GetMonopolyFormUseCase.loadMonopolyForm(id: String): Result<MonopolyForm> =
    when (val result = repository.getMonopolyForm(id)) {
        is Result.Success<*> -> {
            val response = result.data
            // A null form or field becomes an empty string, and the tax-resident and consent flags
            // become false. For example, a response with no form yields a MonopolyForm of empty
            // strings and two false flags. The last two arguments are always empty strings,
            // whatever the response holds.
            Result.Success(
                MonopolyForm(
                    response.form?.birthday.orEmpty(),
                    response.form?.citizen.orEmpty(),
                    response.form?.email.orEmpty(),
                    response.form?.family.orEmpty(),
                    response.form?.inn.orEmpty(),
                    response.form?.name.orEmpty(),
                    response.form?.passportDate.orEmpty(),
                    response.form?.taxResident ?: false,
                    response.form?.consent ?: false,
                    response.form?.passportIssuer.orEmpty(),
                    response.form?.passportNumber.orEmpty(),
                    response.form?.patronymic.orEmpty(),
                    response.form?.phone.orEmpty(),
                    response.form?.registrationApartment.orEmpty(),
                    response.form?.registrationCity.orEmpty(),
                    response.form?.registrationHouse.orEmpty(),
                    response.form?.registrationIndex.orEmpty(),
                    response.form?.registrationStreet.orEmpty(),
                    response.form?.residenceApartment.orEmpty(),
                    response.form?.residenceCity.orEmpty(),
                    response.form?.residenceHouse.orEmpty(),
                    response.form?.residenceIndex.orEmpty(),
                    "",
                    ""
                )
            )
        }
        is Result.Error -> result
    }
