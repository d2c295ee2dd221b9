/*
 * Holds the event buffer, the event builder and a clickstream scope, and on construction launches
 * a coroutine in a new scope built from the default coroutine context, running an
 * EventFlowCollector2 that is given this component.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal;

import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.EventBuffer;
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.builder.EventBuilder;

import unnamed.ClickstreamScope;
import unnamed.CoroutineContext2;
import unnamed.CoroutineUtils2;
import unnamed.LayoutDefaults;
import unnamed.ScopeUtils;
import unnamed.CoroutineContexts;

public final class ClickstreamComponent {

    public final EventBuffer buffer;

    public final EventBuilder builder;

    public final ClickstreamScope scope;

    public ClickstreamComponent(EventBuffer eventBuffer, ClickstreamScope clickstreamScope, EventBuilder eventBuilder) {
        this.buffer = eventBuffer;
        this.scope = clickstreamScope;
        this.builder = eventBuilder;
        CoroutineContext2 defaultContext = LayoutDefaults.defaultContext;
        // All three fields are assigned before this launch, because the launched block receives
        // this component and may read them as soon as it starts.
        CoroutineUtils2.launchDefault$default(ScopeUtils.createScope(CoroutineContexts.defaultContext), null, null, new EventFlowCollector2(this), 3);
    }
}
