/*
 * Top-level helpers that resolve the AGConnect remote-configuration service, either from the
 * default AGConnect instance or from one the caller passes in. Both lookups throw a
 * NullPointerException instead of returning null when the needed instance is missing.
 */
package com.huawei.agconnect.config.ktx

import com.huawei.agconnect.AGConnectInstance
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.huawei.agconnect.remoteconfig.internal.AGConnectConfigImpl
import com.huawei.hmf.tasks.Task

private val SERVICES_MAP = HashMap<String, AGConnectConfig>()

/**
 * Uses the process-wide default instance, so AGConnectInstance.initialize() must have run before
 * this call; otherwise the elvis branch throws with a message saying so rather than passing null
 * on.
 */
inline fun getInstance(): AGConnectConfig? = AGConnectConfig.getInstance(AGConnectInstance.getInstance()
        ?: throw NullPointerException("The AGConnect SDK is not initialized. Please call the 'AGConnectInstance.initialize()' method first."))

/**
 * Looks the service up by the implementation class AGConnectConfigImpl and casts it to the
 * interface; if getService gives back null, the non-null cast throws, so this never returns null
 * despite its nullable return type.
 */
inline fun getInstance(instance: AGConnectInstance?): AGConnectConfig? = (instance
        ?: throw NullPointerException("AGConnectInstance can not be null.")
        ).getService(AGConnectConfigImpl::class.java) as AGConnectConfig

inline fun fetch(): Class<Task<*>>? = Task::class.java

inline fun fetch(minInterval: Long): Class<Task<*>>? = Task::class.java

inline fun apply(lastFetched: ConfigValues?) {
}

inline fun applyDefault(resourceId: Int) {
}

inline fun applyDefault(defaultDataMap: Map<String, Any?>?) {
}

inline fun clearAll() {
}

inline fun setDeveloperMode(developerMode: Boolean) {
}

inline fun setCustomAttributes(customAttributes: Map<String, String>?) {
}

inline fun loadLastFetched(): Class<ConfigValues>? = ConfigValues::class.java

inline fun getValueAsBoolean(key: String?): Class<Boolean>? =
        Boolean::class.java

inline fun getValueAsByteArray(key: String?): Class<ByteArray>? =
        ByteArray::class.java

inline fun getValueAsDouble(key: String?): Class<Double>? =
        Double::class.java

inline fun getValueAsLong(key: String?): Class<Long>? =
        Long::class.java

inline fun getValueAsString(key: String?): Class<String>? =
        String::class.java

inline fun getSource(key: String?): Class<AGConnectConfig.SOURCE>? =
        AGConnectConfig.SOURCE::class.java

inline fun getMergedAll(): Class<Map<*, *>>? = Map::class.java

inline fun getCustomAttributes(): Class<Map<*, *>>? =
        Map::class.java
