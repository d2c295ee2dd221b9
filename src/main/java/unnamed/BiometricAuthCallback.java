/*
 * Connects biometric prompt callbacks to a suspended coroutine. Each outcome builds a
 * BiometricAuthResult, resumes the shared continuation only while it is still active, and reports
 * a metric event. An error resumes with a failure at once. A failed attempt is counted in the
 * shared AuthAttemptState and resumes with a failure only once the count reaches three. Success
 * marks the session data as biometric-passed before resuming.
 */
package unnamed;

public final class BiometricAuthCallback extends AbstractCodec {
    public final kotlinx.coroutines.CancellableContinuation session;
    public final AuthAttemptState state;

    public BiometricAuthCallback(kotlinx.coroutines.CancellableContinuation session, AuthAttemptState state) {
        super(12);
        this.session = session;
        this.state = state;
    }

    @Override
    public final void onAuthenticationError(CharSequence err)
    {
        // A null error text throws NullPointerException before any result is built or any metric
        // is reported.
        err.getClass();
        String message = "Authentication error: " + err;
        BiometricAuthResult ctrl =
                new BiometricAuthResult(message, 1, false);
        // The isActive guard keeps a late callback from resuming a continuation that has already
        // completed or been cancelled.
        if (this.session.isActive()) {
            this.session.resume(ctrl, null);
        }
        this.state.metrics.report(
                new MetricEvent(
                        MetricEventType.LC_FAIL_BIO_AUTH, 5, 12,
                        null, null, null, null, 120));
    }

    @Override
    public final void onAuthenticationFailed() {
        AuthAttemptState state = this.state;
        // The counter lives in the shared state, so it grows across calls made with the same state
        // object; for example, the third call raises it from 2 to 3 and triggers the failing
        // resume below.
        state.failedAttempts += 1;

        // The session fails after the third unsuccessful attempt.
        if (this.state.failedAttempts >= 3) {
            String message = "Authentication failed";
            BiometricAuthResult ctrl =
                    new BiometricAuthResult(message, 1, false);
            if (this.session.isActive()) {
                this.session.resume(ctrl, null);
            }
        }

        // The failure metric is reported on every failed attempt, including the first two, which
        // leave the session waiting.
        this.state.metrics.report(
                new MetricEvent(
                        MetricEventType.LC_FAIL_BIO_AUTH, 5, 12,
                        null, null, null, null, 120));
    }

    @Override
    public final void onAuthenticationSucceeded(AuthResult result) {
        result.getClass();
        ((AuthSessionData) this.state.authData).biometricPassed = true;
        // The session flag is already set when this result is delivered, so the resumed coroutine
        // sees it as true.
        BiometricAuthResult ctrl =
                new BiometricAuthResult(null, 3, true);
        if (this.session.isActive()) {
            this.session.resume(ctrl, null);
        }
        this.state.metrics.report(
                new MetricEvent(
                        MetricEventType.LC_GOOD_BIO_AUTH, 5, 12,
                        null, null, null, null, 120));
    }
}
