/*
 * Coroutine-style contract for a RedirectActivity: both methods take a Continuation and return
 * Object, one to process a redirect with a code and one to await a redirect.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import spay.sdk.RedirectActivity;

public interface RedirectHandler {
    Object processRedirect(
            RedirectActivity activity,
            int code,
            Continuation continuation);

    Object awaitRedirect(
            Continuation continuation,
            RedirectActivity activity);
}
