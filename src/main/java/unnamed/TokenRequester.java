/*
 * Asynchronous token source: requestToken takes a TokenRequest and returns a Play services Task
 * for the outcome.
 */
package unnamed;
import ru.ralnotra.android.datasource.api.model.request.TokenRequest;

import com.google.android.gms.tasks.Task;

public abstract interface TokenRequester
{
    public abstract Task requestToken(TokenRequest request);
}
