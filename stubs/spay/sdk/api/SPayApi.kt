// Stand-in for the SberPay SDK's set-up types (spay.sdk.api), which are not served here. The
// parameter names of SPaySdkInitConfig are unknown: the app passes them by position.
package spay.sdk.api

enum class SPayStage { Prod, SandboxRealBankApp, SandBoxWithoutBankApp }

enum class SPayHelpers(val tag: String) {
    BNPL("bnpl"),
    CREDIT_CARD("creditCard"),
    SBP("sbp")
}

class SPayHelperConfig(val enabled: Boolean, val helpers: List<SPayHelpers>)

class SPaySdkInitConfig(
    val option1: Boolean,
    val stage: SPayStage,
    val helperConfig: SPayHelperConfig,
    val option4: Boolean,
    val option5: Boolean,
    val option6: Boolean,
    val option7: Boolean,
    val value8: Any?,
    val callback: Any?,
    val value10: Int,
    val value11: Any?
)
