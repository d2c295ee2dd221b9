// Stand-in for Google Pay (play-services-wallet), which is not served here.
package com.google.android.gms.wallet;

public interface AutoResolvableResult {
}
