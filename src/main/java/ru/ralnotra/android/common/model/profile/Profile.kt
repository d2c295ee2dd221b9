/*
 * Immutable user profile data that compares by the value of all nine constructor properties.
 * Through Gson's field annotation, vehiclePlate maps to the JSON key vehicleNumber. copy works
 * like a data class copy. withVehicle builds a new profile that replaces only the vehicle plate
 * and colour and leaves the receiver unchanged.
 */
package ru.ralnotra.android.common.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Данные о профиле пользователя.
 */
class Profile(
    val firstName: String?,
    val lastName: String?,
    val birthday: String?,
    val gender: Int,
    val phone: String?,
    val email: String?,
    val emailVerified: Boolean,
    @field:SerializedName("vehicleNumber") val vehiclePlate: String?,
    val vehicleColor: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Profile) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (birthday != other.birthday) return false
        if (gender != other.gender) return false
        if (phone != other.phone) return false
        if (email != other.email) return false
        if (emailVerified != other.emailVerified) return false
        if (vehiclePlate != other.vehiclePlate) return false
        if (vehicleColor != other.vehicleColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        // gender is added as it is, because an Int hashes to its own value; for example, gender 2
        // adds 2.
        result = 31 * result + gender
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        // emailVerified takes part in equality and hashing like the nullable fields, so two
        // profiles that differ only in verification are not equal.
        result = 31 * result + emailVerified.hashCode()
        result = 31 * result + (vehiclePlate?.hashCode() ?: 0)
        result = 31 * result + (vehicleColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Profile(" +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "birthday=$birthday, " +
                "gender=$gender, " +
                "phone=$phone, " +
                "email=$email, " +
                "emailVerified=$emailVerified, " +
                "vehiclePlate=$vehiclePlate, " +
                "vehicleColor=$vehicleColor" +
                ")"
    }

    /**
     * Each omitted argument keeps the current value; for example, profile.copy(email = null)
     * clears the email but leaves emailVerified as it was.
     */
    fun copy(
        firstName: String? = this.firstName,
        lastName: String? = this.lastName,
        birthday: String? = this.birthday,
        gender: Int = this.gender,
        phone: String? = this.phone,
        email: String? = this.email,
        emailVerified: Boolean = this.emailVerified,
        vehiclePlate: String? = this.vehiclePlate,
        vehicleColor: String? = this.vehicleColor
    ) = Profile(firstName, lastName, birthday, gender, phone, email, emailVerified, vehiclePlate, vehicleColor)

    companion object {

        // Because it is an extension declared in the companion, callers outside Profile must bring
        // it into scope before they use it. Passing nulls clears both vehicle fields, and the
        // result equals copy(vehiclePlate = plate, vehicleColor = colour).
        fun Profile.withVehicle(vehiclePlate: String?, vehicleColor: String?): Profile {
            return Profile(
                firstName = firstName,
                lastName = lastName,
                birthday = birthday,
                gender = gender,
                phone = phone,
                email = email,
                emailVerified = emailVerified,
                vehiclePlate = vehiclePlate,
                vehicleColor = vehicleColor,
            )
        }

    }

}
