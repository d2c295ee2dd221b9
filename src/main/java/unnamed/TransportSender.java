/*
 * Turns a TransportEvent into an EventRecord and hands it to the scheduler held in the factory's
 * config. send checks the transport name and transformer, then builds a SendRequestData and
 * applies the event's priority to its target. It stamps wall-clock and uptime times, encodes the
 * payload to bytes wrapped with the request's encoding, and schedules the record with the caller's
 * callback. A missing name or transformer is reported through NullPointerFailures, and nothing is
 * scheduled.
 */
package unnamed;

import java.util.HashMap;

public final class TransportSender<T> implements EventTransport<T> {
    public final StoreRequest backend;
    public final String transportName;
    public final PayloadEncoding clock;
    public final PayloadTransformer<T, byte[]> transformer;
    public final CctTransportFactory components;

    public TransportSender(StoreRequest backend, String transportName, PayloadEncoding clock, PayloadTransformer transformer, CctTransportFactory components) {
        this.backend = backend;
        this.transportName = transportName;
        this.clock = clock;
        this.transformer = transformer;
        this.components = components;
    }

    public final void send(TransportEvent event, ErrorCallback callback) {
        String transportName = this.transportName;
        // Checks run in order, name first and then transformer, and only the first failure is
        // reported.
        if (transportName != null) {
            PayloadTransformer<T, byte[]> transformer = this.transformer;
            if (transformer != null) {
                StoreRequest backend = this.backend;
                PayloadEncoding clock = this.clock;
                SendRequestData request = new SendRequestData(backend, transportName, event, transformer, clock);
                CctTransportFactory components = this.components;
                EventScheduler scheduler = components.config;
                RequestTarget target = request.target;
                TransportEvent requestEvent = request.event;
                // The event's priority is applied to the request target, and the resulting store
                // is what the scheduler receives.
                StoreRequest prioritized = target.withPriority(requestEvent.priority);
                EventRecord.Builder builder = new EventRecord.Builder();
                builder.metadata = new HashMap<>();
                // Both timestamps come from the factory's clocks at the moment send runs.
                builder.eventMillis = components.wallClock.time();
                builder.uptimeMillis = components.uptimeClock.time();
                String requestTransportName = request.transportName;
                // request.transportName is checked again after construction, and a null here is
                // reported the same way as above.
                if (requestTransportName != null) {
                    builder.transportName = requestTransportName;
                    // The payload is transformed to bytes on the calling thread, so an exception
                    // from apply leaves send before anything is scheduled.
                    byte[] bytes = (byte[]) ((PayloadTransformer) request.transformer).apply(requestEvent.payload);
                    PayloadEncoding encoding = request.encoding;
                    builder.payload = new EncodedData(encoding, bytes);
                    requestEvent.getClass();
                    // No event code is set on the record.
                    builder.code = null;
                    scheduler.schedule(prioritized, builder.build(), callback);
                    return;
                }
                NullPointerFailures.reportNull("Null transportName");
                return;
            }
            NullPointerFailures.reportNull("Null transformer");
            return;
        }
        NullPointerFailures.reportNull("Null transportName");
    }
}
