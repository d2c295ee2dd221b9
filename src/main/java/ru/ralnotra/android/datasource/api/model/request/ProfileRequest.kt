/*
 * Profile update body in which every field is nullable, including gender, which is passed as an
 * Int.
 */
package ru.ralnotra.android.datasource.api.model.request

class ProfileRequest(
    private val firstName: String?,
    private val birthday: String?,
    private val gender: Int?,
    private val vehicleNumber: String?,
    private val vehicleColor: String?
)
