/*
 * Logs in with a phone and password through the API, then passes the response to the repository's
 * auth handler.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.request.PhoneRequest

suspend fun phoneLogin(repository: AuthRepositoryImpl, phone: String, password: String): Any? {
    val auth = repository.apiProvider.api().loginByPhone(PhoneRequest(phone, password))

    return repository.handleAuthResponse(auth)
}
