package ru.evtatia.sdk.two_fa

import androidx.activity.ComponentActivity
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver

/**
 * Written from its callers: the activity the two-factor screens run in. It is started with its
 * [Config] under the extra [CONFIG]; the screens take it as their context, read their texts through
 * [errorMessageResolver] and finish it when the flow ends. Its content (`unnamed.TwoFaEntryContent`)
 * is not yet in the build.
 */
class EntryPointActivity : ComponentActivity() {

    val config: Config by lazy { requireNotNull(intent.getParcelableExtra<Config>(CONFIG)) }

    val errorMessageResolver = ErrorMessageResolver(this)

    companion object {
        const val CONFIG = "config"
    }
}
