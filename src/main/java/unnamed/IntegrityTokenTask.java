/*
 * Runs one integrity token request on a bound remote service and reports the outcome through a
 * TaskCompletionSource. execute sends a request built from the hash and cloud project number, with
 * a callback that completes taskSource. A RemoteException is logged under the PlayCore tag and
 * becomes an IntegrityErrorException with code -100. onError turns bind failures into code -9
 * before passing them to the base class.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntegrityTokenTask extends RemoteTask {
    public final Long cloudProjectNumber;
    public final TaskCompletionSource completionSource;
    public final IntegrityServiceClient manager;
    public final byte[] requestHash;
    public final TokenRequestParams requestParams;

    /**
     * Two completion sources are taken: the first goes to the base task, and the second is the one
     * execute completes or fails.
     */
    public IntegrityTokenTask(IntegrityServiceClient client, TaskCompletionSource taskCompletionSource, byte[] bArr, Long l, TaskCompletionSource taskCompletionSource2, TokenRequestParams params) {
        super(taskCompletionSource);
        this.manager = client;
        this.requestHash = bArr;
        this.cloudProjectNumber = l;
        this.completionSource = taskCompletionSource2;
        this.requestParams = params;
    }

    @Override // unnamed.RemoteTask
    public final void onError(Exception exc) {
        if (exc instanceof BindFailedException) {
            super.onError(new IntegrityErrorException(-9, exc));
        } else {
            super.onError(exc);
        }
    }

    @Override // unnamed.RemoteTask
    public final void execute() {
        IntegrityServiceClient client = this.manager;
        TaskCompletionSource taskSource = this.completionSource;
        try {
            ServiceConnectionManager connection = client.connection;
            connection.service.requestIntegrityToken(IntegrityServiceClient.buildRequest(client, this.requestHash, this.cloudProjectNumber), new IntegrityTokenCallback(client, taskSource));
        } catch (RemoteException e) {
            PlayCoreLogger logger = client.logger;
            Object[] objArr = {this.requestParams};
            logger.getClass();
            // Priority 6 is Log.ERROR; checking isLoggable first skips formatting the message when
            // that level is off.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "requestIntegrityToken(%s)", objArr), e);
            }
            // trySetException does not throw if the task has already completed, for example
            // through the callback.
            taskSource.trySetException(new IntegrityErrorException(-100, e));
        }
    }
}
