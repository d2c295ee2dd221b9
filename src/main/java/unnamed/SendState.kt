package unnamed

/**
 * The send state of the order feedback form (in no file of the first commit): written from its
 * users, SendButtonStateCollector (its four cases) and OrderFeedbackFragment (INITIAL).
 */
enum class SendState {
    INITIAL,
    LOADING,
    SUCCESS,
    ERROR,
}
