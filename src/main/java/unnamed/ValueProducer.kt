/*
 * Single-method contract that turns a ProducerInput into any value, possibly null.
 */
package unnamed

public interface ValueProducer {
	public fun produce(input: ProducerInput): Any?
}
