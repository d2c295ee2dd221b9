package unnamed

import ru.ralnotra.android.datasource.api.model.request.PhoneRequest

// Suspend block of AuthRepositoryImpl.phoneChange: sends the new phone number and wraps the response.
class PhoneChangeSuspendLambda(
    val repository: AuthRepositoryImpl,
    val phone: String
) {
    suspend fun invoke(): Any? {
        // Only the new number is sent; the second PhoneRequest field is always null.
        return repository.wrapResult(
            repository.api.getService().changePhone(PhoneRequest(phone, null))
        )
    }
}
