/*
 * Starts a phone login from a click. The request is skipped while progress is showing or input is
 * missing, and the prefix is added at most once. verifyData then passes the repository's single
 * result to onAuthResult.
 */
package unnamed

import androidx.lifecycle.liveData

internal fun AuthViewModel.handleAuthClick(
    sessionId: String?
) {
    onAuthButtonClicked()

    if (isProgressVisible.value == true) return

    val phoneWithoutPrefix = phoneInput.value ?: return

    val prefix = phonePrefix.value ?: return

    // Example: prefix "+44" with input "7700900123" gives "+447700900123", and input
    // "+447700900123" is kept as it is.
    val phoneWithPrefix = if (phoneWithoutPrefix.startsWith(prefix)) {
        phoneWithoutPrefix
    } else {
        "$prefix$phoneWithoutPrefix"
    }

    isProgressVisible.value = true
    // Ticket and screen are captured here, so the callback sees their values from the time of the
    // click.
    val ticket = socialTicket.value?.socialNetwork
    val screen = screenName
    val source = liveData {
        emit(
            authRepository.validateInput(phoneWithPrefix, sessionId)
        )
    }
    // The source removes itself on its first value, so each click passes one result to
    // onAuthResult.
    verifyData.addSource(source) { phoneLogin ->
        verifyData.removeSource(source)
        onAuthResult(phoneLogin, ticket, screen)
    }
}
