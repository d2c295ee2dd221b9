// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay), which is not served here.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public interface StatusListener {
    void onSuccess(int status, Bundle data);

    void onFail(int errorCode, Bundle errorData);
}
