/*
 * Binder client proxy for the Play Integrity service: it writes the interface token, a presence
 * flag, the request Bundle and the callback binder into a Parcel and sends it over the held
 * IBinder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class IntegrityServiceProxy implements IntegrityService, IInterface {
    public final IBinder binder;

    public IntegrityServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void requestIntegrityToken(Bundle bundle, IntegrityCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
        int codecFlag = ParcelCodec.flag;
        // marks the Bundle as present
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting, no reply parcel
            // is passed, and any result has to come back through the callback.
            this.binder.transact(2, parcel, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            parcel.recycle();
        }
    }
}
