/*
 * Provides a singleton entry point for setting, updating and terminating a session ID, with its
 * interactor taken from the Koin root scope on first use. setSessionID and terminateSession first
 * read a boolean preference flag and return FeatureIsDisabledNow when that flag is false or
 * missing. A valid new ID clears the previous session, then becomes the current ID and is saved.
 * Each answer these two methods return is logged first.
 */
package sid.sdk.session.handler

import org.koin.generated.DefaultKy.InitializationState
import org.koin.generated.DefaultKy.KoinHolder
import org.koin.generated.DefaultKy.SessionIDInteractor
import org.koin.generated.DefaultKy.SessionIdPatterns
import org.koin.generated.DefaultKy.SessionTerminator
import org.koin.generated.DefaultKy.SessionUpdater
import org.koin.generated.DefaultKy.SidLogger
import org.koin.generated.DefaultKy.TerminateSessionCallback

import sid.sdk.session.utils.SessionIDAnswers

internal object SessionIDHandler {

    private const val className = "SessionIDHandler"

    /**
     * The value is resolved once under a lock; if resolution throws (during initialization, or
     * with no Koin or binding), nothing is cached and the next access tries again.
     */
    private val sessionIDInteractor: SessionIDInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        if (InitializationState.isInitializing()) {
            error("Используйте SID.Initializer.initialize(application: Application, clientId: String) для инициализации библиотеки, прежде чем использовать методы.")
        }
        KoinHolder.getKoin()?.scopeRegistry?.rootScope?.get<SessionIDInteractor>() ?: error("Класс ${SessionIDInteractor::class.java} не инициализирован.}")
    }

    private fun alsoLogAnswers(answers: SessionIDAnswers): SessionIDAnswers = answers.also { SidLogger.log(className, it.toString()) }

    /**
     * Checks run in order: blank, then longer than 36 characters, then the regex, so a
     * 37-character ID is reported as too long before the regex runs.
     */
    private fun isSessionIDValid(sessionID: String): Pair<Boolean, SessionIDAnswers> = when {
        sessionID.isBlank() -> false to SessionIDAnswers.IDIsTooShort
        sessionID.length > 36 -> false to SessionIDAnswers.IDIsTooLong
        SessionIdPatterns.sessionIdRegex.matches(sessionID) -> true to SessionIDAnswers.Started
        else -> false to SessionIDAnswers.IDIsNotValid
    }

    internal fun setSessionID(sessionID: String): SessionIDAnswers {
        // IDs are lowercased before validation and comparison, so IDs that differ only in case
        // count as the same session.
        val sessionIDLowercase = sessionID.lowercase()
        val interactor = this.sessionIDInteractor

        // A missing key defaults to false, so the feature stays off until the flag is stored as
        // true.
        val areAllowed = interactor.preferences.getBoolean(
            "sid_session_id_app_enabled_key",
            false
        )
        if (!areAllowed) {
            return alsoLogAnswers(SessionIDAnswers.FeatureIsDisabledNow)
        }

        val checkData = isSessionIDValid(sessionIDLowercase)
        val isValid = checkData.first
        val answers = checkData.second
        // A different ID replaces the current one, so the previous session is cleared
        if (isValid && sessionIDLowercase != interactor.currentSessionId) interactor.previousSessionCleaner.run {
            clear(interactor.currentSessionId)
        }
        // An invalid ID leaves the current ID and storage unchanged; only its answer is returned.
        if (isValid) {
            interactor.currentSessionId = sessionIDLowercase
            interactor.sessionStorer.save(sessionIDLowercase)
        }

        return alsoLogAnswers(answers)
    }

    internal fun stopUpdatingSession() {
        // The `as` cast throws ClassCastException if the updater is not a SessionUpdater.
        val sessionUpdater = sessionIDInteractor.sessionUpdater as SessionUpdater
        val timer = sessionUpdater.timer
        // Without a timer, nothing is cancelled and the updater keeps its sessionId.
        if (timer != null) {
            timer.cancel()
            sessionUpdater.sessionId = ""
        }
    }

    internal fun terminateSession(): SessionIDAnswers {
        val interactor = this.sessionIDInteractor
        val areAllowed = interactor.preferences.getBoolean(
            "sid_session_id_app_enabled_key",
            false
        )
        if (!areAllowed) {
            return alsoLogAnswers(SessionIDAnswers.FeatureIsDisabledNow)
        }
        (interactor.sessionTerminator as SessionTerminator).terminate(TerminateSessionCallback(interactor))

        return alsoLogAnswers(SessionIDAnswers.Stopped)
    }

    /**
     * This call skips the feature flag check that setSessionID and terminateSession apply.
     */
    internal fun updateSession() = sessionIDInteractor.update()
}
