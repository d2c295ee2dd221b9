/*
 * Saves an edited address along one of two paths. A draft goes to updateDraftAddress with its
 * coordinates rounded and no authorization check. Any other address needs an authorized user and
 * goes to addModifiedAddress unchanged.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class UpdateAddressUseCase @Inject constructor(
  private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
  private val profileRepository: ProfileRepository
) {

  companion object {
    private const val NUMBER_FRACTION_DIGITS = 6
  }

  suspend operator fun invoke(address: Address): Result<Unit> {
    if (address.isDraft) {
      profileRepository.updateDraftAddress(
        address.copy(
          location = address.location.copy(
            latitude = address.location.latitude.roundTo(NUMBER_FRACTION_DIGITS),
            longitude = address.location.longitude.roundTo(NUMBER_FRACTION_DIGITS)
          )
        )
      )
      return Result.Success(Unit)
    }
    if (!isUserAuthorizedUseCase().asFlow().first()) {
      return Result.Error(IOFailure.AuthError)
    }
    profileRepository.addModifiedAddress(address)
    return Result.Success(Unit)
  }

  private fun Double.roundTo(n: Int): Double =
    "%.${n}f".format(Locale.US, this).toDouble()
}
