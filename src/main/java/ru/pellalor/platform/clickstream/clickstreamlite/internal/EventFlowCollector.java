/*
 * A Flow that wraps an EventSource. Each collection hands the source a new ClickstreamEventMapper
 * built from the downstream collector and the component, so every event passes through the mapper
 * before it reaches the collector.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal;

import kotlin.coroutines.Continuation;

import unnamed.EventSource;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class EventFlowCollector implements Flow {
    public final ClickstreamComponent component;
    public final EventSource source;

    public EventFlowCollector(EventSource source, ClickstreamComponent component) {
        this.source = source;
        this.component = component;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Object objCollect = this.source.collect(new ClickstreamEventMapper(flowCollector, this.component), continuation2);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends too; any other
        // result means collection finished and is reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
