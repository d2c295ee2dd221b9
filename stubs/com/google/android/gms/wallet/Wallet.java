// Stand-in for Google Pay (play-services-wallet), which is not served here.
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {
    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }

    private Wallet() {
    }

    /**
     * Both arguments are ignored here, so the chosen environment never reaches the client, unlike
     * Google Pay.
     */
    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient();
    }
}
