package unnamed

import android.content.res.Configuration

/**
 * Contract for sources that deliver each new Configuration to registered ValueConsumer listeners.
 */
interface ConfigurationObserver {

    /**
     * Adds a listener that will be called when the configuration changes.
     *
     * @param listener The listener to add
     */
    fun addOnConfigurationChangedListener(listener: ValueConsumer<Configuration>)

    /**
     * Removes a listener previously added with [addOnConfigurationChangedListener].
     */
    fun removeOnConfigurationChangedListener(listener: ValueConsumer<Configuration>)
}
