/*
 * Immutable state of a profile form, holding text fields, optional error values, and flags for
 * loading, saving and showing a date picker. Changes are made by copying the data class.
 */
package unnamed

import ru.ralnotra.android.common.viewmodel.compose.BaseState

/**
 * Error fields default to null and text fields to empty strings, so a default-constructed state is
 * a blank form with no errors set.
 */
data class ProfileState(val city: String = "",
                                 val name: String = "",
                                 val nameError: Int? = null,
                                 val birthDate: String = "",
                                 val birthDateError: Int? = null,
                                 val gender: Int = 0,
                                 val phoneNumber: String = "",
                                 val email: String = "",
                                 val emailVerified: Boolean = false,
                                 val vehiclePlate: String? = null,
                                 val vehicleColor: String? = null,
                                 val isLoading: Boolean = false,
                                 val shouldSave: Boolean = false,
                                 val showDatePickerDialog: Boolean = false) : BaseState
