/*
 * Error listener for composition loading that sorts each failure by its type. Socket,
 * closed-channel, interrupted-IO, protocol, SSL, unknown-host and unknown-service exceptions are
 * logged as a warning that the composition could not be loaded. Any other throwable is reported as
 * a parse failure through CompositionErrors.fail.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultListener {
    @Override
    public final void onResult(Object t) {
        // The result is always treated as a Throwable, so a non-throwable argument fails this
        // cast.
        Throwable error = (Throwable) t;
        CompositionErrorHandler handler = LottieAnimationView.q;
        Matrix matrix = GraphicsUtils.MATRIX;
        // Network failures are only logged; anything else is a parse failure
        if (!(error instanceof SocketException) && !(error instanceof ClosedChannelException) && !(error instanceof InterruptedIOException) && !(error instanceof ProtocolException) && !(error instanceof SSLException) && !(error instanceof UnknownHostException) && !(error instanceof UnknownServiceException)) {
            CompositionErrors.fail("Unable to parse composition", error);
        } else {
            WarningLogger.warning("Unable to load composition.", error);
        }
    }
}
