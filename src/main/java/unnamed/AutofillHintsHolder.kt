/*
 * Calls value once for each of thirty-six autofill hint names when the companion object is
 * initialized, in declaration order, and keeps only the OfferIdSet made for "password" as the
 * password property.
 */
package unnamed

interface AutofillHintsHolder {
    // Only the password type is kept; the other types are built and dropped.
    companion object Hints {
        /**
         * Init blocks and property initializers run in declaration order, so value("username")
         * runs before password is assigned.
         */
        init {
            value("username")
        }

        val password: OfferIdSet = value("password")

        /**
         * This block runs after password is set; its calls run in the listed order and each result
         * is discarded.
         */
        init {
            value("emailAddress")
            value("newUsername")
            value("newPassword")
            value("postalAddress")
            value("postalCode")
            value("creditCardNumber")
            value("creditCardSecurityCode")
            value("creditCardExpirationDate")
            value("creditCardExpirationMonth")
            value("creditCardExpirationYear")
            value("creditCardExpirationDay")
            value("addressCountry")
            value("addressRegion")
            value("addressLocality")
            value("streetAddress")
            value("extendedAddress")
            value("extendedPostalCode")
            value("personName")
            value("personGivenName")
            value("personFamilyName")
            value("personMiddleName")
            value("personMiddleInitial")
            value("personNamePrefix")
            value("personNameSuffix")
            value("phoneNumber")
            value("phoneNumberDevice")
            value("phoneCountryCode")
            value("phoneNational")
            value("gender")
            value("birthDateFull")
            value("birthDateDay")
            value("birthDateMonth")
            value("birthDateYear")
            value("smsOTPCode")
        }
    }
}
