/*
 * Binder stub that receives the outcome of a review-flow request from a remote service and hands
 * it to the owning ReviewFlowConnection. Transaction 1 carries a Bundle, wrapped in ReviewInfo and
 * passed to the success handler; transaction 2 carries an error code and message, mapped to a
 * ReviewError subtype and passed to the error handler. In both cases the result is delivered
 * first, then the connection is released through ServiceBindings and the reply records no
 * exception.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import ru.rustore.sdk.review.errors.RuStoreInvalidReviewInfo;
import ru.rustore.sdk.review.errors.RuStoreRequestLimitReached;
import ru.rustore.sdk.review.errors.RuStoreReviewExists;
import ru.rustore.sdk.review.model.ReviewInfo;

public abstract class ReviewCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Ordinary call codes, 1 through 16777215, must carry this interface token or
        // enforceInterface throws.
        if (code >= 1 && code <= 16777215) {
            parcel.enforceInterface("ru.vk.store.provider.review.RequestReviewFlowCallback");
        }
        // This code asks for the descriptor, answered with the interface name.
        if (code == 1598968902) {
            reply.writeString("ru.vk.store.provider.review.RequestReviewFlowCallback");
            return true;
        } else if (code == 1) {
            Parcelable.Creator creator = Bundle.CREATOR;
            // A zero flag int means no Bundle was written, leaving bundle null so the getClass
            // check below throws NullPointerException.
            Bundle bundle = (Bundle) (parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
            // Every subclass must be ReviewFlowConnection.Callback, since both branches cast this
            // to it.
            ReviewFlowConnection.Callback callback = (ReviewFlowConnection.Callback) this;
            bundle.getClass();
            ReviewFlowConnection connection = callback.this$0;
            ReviewInfo info = new ReviewInfo(bundle);
            connection.successHandler.result.success(info);
            ServiceBindings.release(connection.context, connection);
            reply.writeNoException();
            return true;
        } else if (code != 2) {
            return super.onTransact(code, parcel, reply, flags);
        } else {
            int errorCode = parcel.readInt();
            String message = parcel.readString();
            ReviewFlowConnection connection = ((ReviewFlowConnection.Callback) this).this$0;
            // Map the service's error code to the matching review error
            ReviewError error;
            switch (errorCode) {
                case 1001:
                    error = new ReviewError1001();
                    break;
                case 1004:
                    error = new ReviewError1004();
                    break;
                case 1005:
                    error = new ReviewError1005();
                    break;
                case 3001:
                    error = new RuStoreRequestLimitReached();
                    break;
                case 3002:
                    error = new RuStoreReviewExists();
                    break;
                case 3003:
                    error = new RuStoreInvalidReviewInfo();
                    break;
                default:
                    // Unlisted codes keep the service's message, with a null message turned into
                    // an empty string.
                    error = new ReviewError(message == null ? "" : message);
                    break;
            }
            connection.errorHandler.listener.fail(error);
            ServiceBindings.release(connection.context, connection);
            reply.writeNoException();
            return true;
        }
    }
}
