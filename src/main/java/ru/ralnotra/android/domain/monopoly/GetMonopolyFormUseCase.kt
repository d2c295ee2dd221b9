/*
 * Loads a form from the repository by the given string and flattens its nested fields into a
 * MonopolyForm on the Default dispatcher. Missing text becomes an empty string, missing flags
 * become false, and a repository error is passed back as it is.
 */
package ru.ralnotra.android.domain.monopoly

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolyForm

class GetMonopolyFormUseCase @Inject constructor(
    private val monopolyRepository: MonopolyRepository
) {
    suspend operator fun invoke(params: String): Result<MonopolyForm> {
        // withContext suspends the caller until the mapping is done, so callers get the finished
        // result, not a pending one.
        return withContext(Dispatchers.Default) {
            // Only Success is rebuilt; the Error branch returns the repository result object
            // itself.
            when (val result = monopolyRepository.getForm(params)) {
                is Result.Success -> {
                    Result.Success(
                        result.data.form.run {
                            // Arguments are positional, so their order must match the MonopolyForm
                            // constructor exactly; the last two are always empty strings here and
                            // are not read from the form.
                            MonopolyForm(
                                this?.name.orEmpty(),
                                this?.family.orEmpty(),
                                this?.patronymic.orEmpty(),
                                this?.birthday.orEmpty(),
                                this?.phone.orEmpty(),
                                this?.email.orEmpty(),
                                this?.inn.orEmpty(),
                                this?.taxResident ?: false,
                                this?.citizen ?: false,
                                this?.ageOver18 ?: false,
                                this?.passportNumber.orEmpty(),
                                this?.passportDate.orEmpty(),
                                this?.passportIssuer.orEmpty(),
                                this?.registrationIndex.orEmpty(),
                                this?.registrationCountry.orEmpty(),
                                this?.registrationCity.orEmpty(),
                                this?.registrationStreet.orEmpty(),
                                this?.registrationHouse.orEmpty(),
                                this?.registrationApartment.orEmpty(),
                                this?.residenceIndex.orEmpty(),
                                this?.residenceCountry.orEmpty(),
                                this?.residenceCity.orEmpty(),
                                this?.residenceStreet.orEmpty(),
                                this?.residenceHouse.orEmpty(),
                                this?.residenceApartment.orEmpty(),
                                "",
                                ""
                            )
                        }
                    )
                }
                is Result.Error -> result
            }

        }
    }
}
