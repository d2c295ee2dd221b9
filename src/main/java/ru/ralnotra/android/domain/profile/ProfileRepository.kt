/*
 * Declares the profile data layer called by the use cases in this package: settings, profile,
 * social networks, addresses, segments, email, and the user's picture and colour. Methods
 * returning LiveData are observable streams, and some of them take an invalidate flag from the
 * caller. Suspend methods make one-shot changes and return either a Result or nothing.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.profile.ProfileSegments
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.model.profile.userpic.UserColor
import ru.ralnotra.android.common.model.profile.userpic.UserPic

interface ProfileRepository {

  fun getSettings(invalidate: Boolean): LiveData<Result<Settings>>

  suspend fun updateSettings(settings: Settings): Result<Unit>

  suspend fun confirmProfileDelete(
    phone: String,
    ticket: String,
    code: String?
  ): Result<Unit>

  suspend fun profileDelete(phone: String): Result<PhoneTicket>

  fun getProfile(invalidate: Boolean): LiveData<Result<Profile>>

  suspend fun updateProfile(profile: Profile): Result<Unit>

  fun getSocialNetworks(invalidate: Boolean): LiveData<Result<Set<SocialNetwork>>>

  suspend fun unbindSocialNetwork(network: SocialNetwork): Result<Unit>

  fun getAddresses(invalidate: Boolean): LiveData<Result<List<Address>>>

  /**
   * Modified and draft addresses are kept apart. UpdateAddressUseCase sends a draft address to
   * updateDraftAddress and any other address to addModifiedAddress.
   */
  fun getModifiedAddresses(): LiveData<List<Address>>

  suspend fun addModifiedAddress(address: Address)

  /**
   * Modified addresses are deleted by id, while drafts are deleted by passing the whole Address.
   */
  suspend fun deleteModifiedAddress(addressId: String)

  fun getDraftAddresses(): LiveData<List<Address>>

  suspend fun deleteDraftAddress(address: Address)

  suspend fun updateDraftAddress(address: Address)

  fun getSegments(): LiveData<ProfileSegments>

  suspend fun updateEmail(
    email: String,
    skip: Boolean
  ): Result<Unit>

  /**
   * The result type is nested in ProfileDeleteCheckUseCase, so this interface and that use case
   * refer to each other.
   */
  suspend fun getProfileDeleteCheckData(): Result<ProfileDeleteCheckUseCase.Data>

  suspend fun invalidateAddresses()

  suspend fun invalidateProfileData()

  suspend fun clearProfileData()

  /**
   * The picture and colour the user chose for the profile; null until one is chosen.
   */
  fun getUserPic(): LiveData<UserPic?>

  fun getUserColor(): LiveData<UserColor?>

  suspend fun updateUserPic(pic: UserPic)

  suspend fun updateUserColor(color: UserColor)
}
