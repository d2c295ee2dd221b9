/*
 * Wraps each batch of events into one combined event carrying device facts and session metadata,
 * then hands it to the downstream collector. Device fields come from the component's providers,
 * from Build and from the default Locale. Session fields come from the session object. The user
 * agent is composed on the first batch and stored on its helper, so later batches reuse it.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal

import android.os.Build
import kotlinx.coroutines.flow.FlowCollector
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.ClickstreamEvent
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.DeviceInfo
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.SessionMetadata
import ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.SystemInfo
import java.util.Locale

class ClickstreamEventMapper(
    private val upstream: FlowCollector<ClickstreamEvent>, private val dependencies: ClickstreamComponent
) : FlowCollector<List<Event<*>>> {
    override suspend fun emit(value: List<Event<*>>) {
        // Provider values are read again on every batch rather than captured once.
        val deviceInfo = dependencies.device.providers.let {
            DeviceInfo(
                appId = it.config.appId,
                sdkVersion = Build.VERSION.SDK_INT.toString(),
                locale = Locale.getDefault().toString(),
                manufacturer = Build.MANUFACTURER,
                model = Build.MODEL,
                screenResolution = it.screenSize.value, storageSpace = it.storageSize.value, cpu = it.cpuAbi.value, appName = it.appName.value
            )
        }

        val session = dependencies.device.session
        // The session id is read per batch, so a new id shows up on the next batch that is
        // emitted.
        val checkedSessionId = session.sessionStorage.sessionId
        val userAgentHelper = session.userAgentHelper
        // The user agent is built once and then kept on the helper
        if (userAgentHelper.cached.isEmpty()) {
            // An empty cache means the agent is not built yet. The system description and the
            // value read from the agent source are joined with one space.
            userAgentHelper.cached = SystemInfo.description() + " " + userAgentHelper.agentSource.read()
        }
        val userAgent = userAgentHelper.cached
        val advertisingId = session.advertisingId.value
        val localeCache = session.locale

        val sessionMetadata = SessionMetadata(
            sessionId = checkedSessionId,
            advertisingId = advertisingId,
            userAgent = userAgent,
            locale = localeCache
        )

        // Each call emits exactly one event. An empty list is passed through unchanged.
        upstream.emit(
            ClickstreamEvent(
                deviceInfo = deviceInfo,
                sessionMetadata = sessionMetadata,
                events = value
            )
        )
    }
}
