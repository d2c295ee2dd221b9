/*
 * Component that transforms a processor state and accepts dispatched events.
 */
package unnamed;

public interface StateProcessor extends StateComponent {
    ProcessorState transform(ProcessorState state);

    void dispatch(ProcessorEvent event);
}
