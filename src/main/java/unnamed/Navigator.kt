package unnamed

/**
 * The loyalty onboarding's own navigator (its activity implements it): the terms, the FAQ, and
 * leaving for the start screen. Written from its callers.
 */
interface Navigator {
    fun openAgreement()
    fun toFaq()
    fun toStart()
}
