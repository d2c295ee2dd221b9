/*
 * Clears the stored access and refresh tokens of the repository's session, then counts down the
 * latch. A thread waiting on the latch resumes only after both tokens are cleared.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class ClearLiveDataRunnable implements Runnable {
    public final AuthRepository repository;
    public final CountDownLatch latch;

    public ClearLiveDataRunnable(AuthRepository repository, CountDownLatch latch) {
        this.repository = repository;
        this.latch = latch;
    }

    @Override
    public final void run() {
        AuthSession session = this.repository.session;
        session.accessTokenPref.setValue(null);
        session.refreshTokenPref.setValue(null);
        this.latch.countDown();
    }
}
