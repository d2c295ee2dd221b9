/*
 * Defines the fixed set of outcomes a session ID operation can report, each a singleton carrying a
 * Russian user-facing message.
 */
package sid.sdk.session.utils

/**
 * Sealed, so a when over it is exhaustive.
 */
sealed class SessionIDAnswers(public val message:String) {
    object IDIsTooShort:SessionIDAnswers("ID не может быть пустым")
    object IDIsTooLong:SessionIDAnswers("ID не соответствует максимальной длинне")
    object IDIsNotValid:SessionIDAnswers("ID не соответствует необходимому содержанию")
    object FeatureIsDisabledNow:SessionIDAnswers("Сейчас функция недоступна или выключена")
    object Started:SessionIDAnswers("ID успешно отправлен")
    object Stopped:SessionIDAnswers("ID успешно инвалидирован")
}
