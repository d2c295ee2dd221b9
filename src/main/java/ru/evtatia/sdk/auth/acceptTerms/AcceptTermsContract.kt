package ru.evtatia.sdk.auth.acceptTerms

/** What the terms screen is told: the user's consent and the API's answers. */
abstract class AcceptTermsEvent

/** A one-off effect of the terms screen: the enrollment's next step or an error. */
abstract class AcceptTermsEffect
