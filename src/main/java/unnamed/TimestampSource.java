/*
 * An abstract source of a long value; subclasses decide what read returns.
 */
package unnamed;

public abstract class TimestampSource
{
    public abstract long read();
}
