/*
 * Sends a prize form by copying each MonopolyForm field into a MonopolyFormDto under formId and
 * passing it to the repository's data source. Whatever the data source returns is returned as is.
 */
package unnamed

import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.datasource.api.model.MonopolyFormDto

class SendMonopolyFormCoroutine(
    val repository: MonopolyRepositoryImpl,
    val formId: String,
    val form: MonopolyForm,
) {

    /**
     * Registration address fields go to the plain passport address fields, and residence fields go
     * to the Fact-suffixed ones. passportNumber maps to passportCode and passportIssuer maps to
     * passportByWho, so a rename on either side must keep these pairs.
     */
    suspend operator fun invoke() = repository.dataSource.submitMonopolyPrizeForm(
        MonopolyFormDto(
            id = formId,
            formName = form.name,
            formFamily = form.family,
            formPatronymic = form.patronymic,
            formBirthday = form.birthday,
            formPhone = form.phone,
            formEmail = form.email,
            formINN = form.inn,
            formTaxResident = form.taxResident,
            formCitizen = form.citizen,
            passportCode = form.passportNumber,
            passportDate = form.passportDate,
            passportByWho = form.passportIssuer,
            passportAddressZip = form.registrationIndex,
            passportAddressCity = form.registrationCity,
            passportAddressStreet = form.registrationStreet,
            passportAddressHouse = form.registrationHouse,
            passportAddressApartment = form.registrationApartment,
            passportAddressZipFact = form.residenceIndex,
            passportAddressCityFact = form.residenceCity,
            passportAddressStreetFact = form.residenceStreet,
            passportAddressHouseFact = form.residenceHouse,
            passportAddressApartmentFact = form.residenceApartment,
        )
    )
}
