/*
 * Concrete JobSchedulerConfig.Value holding a delta, a maximum allowed delay and a set of flags,
 * each returned unchanged by its getter.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue extends JobSchedulerConfig.Value {

    public final long delta;
    public final long maxAllowedDelay;
    public final Set<JobSchedulerConfig.Flag> flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final long getDelta() {
        return this.delta;
    }

    @Override
    public final Set<JobSchedulerConfig.Flag> getFlags() {
        return this.flags;
    }

    @Override
    public final long getMaxAllowedDelay() {
        return this.maxAllowedDelay;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        // Compares against any JobSchedulerConfig.Value through its getters, not only ConfigValue,
        // so another implementation with the same three values counts as equal.
        if (other instanceof JobSchedulerConfig.Value) {
            JobSchedulerConfig.Value config = (JobSchedulerConfig.Value) other;
            return (this.delta == config.getDelta())
                    && (this.maxAllowedDelay == config.getMaxAllowedDelay())
                    && (this.flags.equals(config.getFlags()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        // Folds the 64-bit delta into 32 bits by xoring its high and low halves. For delta = 2^32
        // + 1 both halves are 1, so the fold gives 0 before mixing with 1000003.
        int n = (((int) (delta ^ (delta >>> 32)) ^ 1000003) * 1000003);
        // Folds maxAllowedDelay the same way, then mixes it in with another multiply by 1000003;
        // int overflow just wraps.
        n = (n ^ (int) (this.maxAllowedDelay >>> 32 ^ this.maxAllowedDelay)) * 1000003;
        // The flags hash is xored in last, so equal sets give equal hashes whatever their order.
        return n ^ (this.flags.hashCode());
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
