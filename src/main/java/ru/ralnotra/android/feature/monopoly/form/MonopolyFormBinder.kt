/*
 * Copies every value of a MonopolyForm into the matching widget of the form screen's binding: text
 * values into the mc widgets, booleans into the three switchers. Each assignment is independent of
 * the others.
 */
package ru.ralnotra.android.feature.monopoly.form

import android.content.Context
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentFormBinding

/**
 * Puts the values of [form] into the form's fields; [MonopolyFormFragment] calls it once per
 * loaded form. [context] is the fragment's; the values are plain text and need none of it.
 */
internal fun FeatureMonopolyFragmentFormBinding.bindForm(form: MonopolyForm, context: Context) {
    mcName.value = form.name
    mcFamily.value = form.family
    mcPatronymic.value = form.patronymic
    // The two date widgets are set with setValue, while the text widgets take the value property.
    mcBirthday.setValue(form.birthday)
    mcPhone.value = form.phone
    mcEmail.value = form.email
    mcInn.value = form.inn
    // The three boolean flags become switch states.
    switcherResident.isChecked = form.taxResident
    switcherCitizen.isChecked = form.citizen
    switcherAge.isChecked = form.ageOver18
    mcPassport.value = form.passportNumber
    mcPassportDate.setValue(form.passportDate)
    mcPassportIssuer.value = form.passportIssuer
    // Registration and residence addresses fill two parallel groups of six widgets, index through
    // apartment.
    mcIndexRegistration.value = form.registrationIndex
    mcCountryRegistration.value = form.registrationCountry
    mcCityRegistration.value = form.registrationCity
    mcStreetRegistration.value = form.registrationStreet
    mcHouseRegistration.value = form.registrationHouse
    mcAptRegistration.value = form.registrationApartment
    mcIndexResidence.value = form.residenceIndex
    mcCountryResidence.value = form.residenceCountry
    mcCityResidence.value = form.residenceCity
    mcStreetResidence.value = form.residenceStreet
    mcHouseResidence.value = form.residenceHouse
    mcAptResidence.value = form.residenceApartment
}
