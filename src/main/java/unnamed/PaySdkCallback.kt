package unnamed

/**
 * The callback that McApp hands to the SberPay SDK's set-up (SPaySdkInitConfig); McApp only builds it.
 */
class PaySdkCallback
