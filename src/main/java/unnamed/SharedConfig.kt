/*
 * Holds a single shared configuration, reached through instance: the serializers module from
 * AppConfig and a retry limit of 2.
 */
package unnamed

public class SharedConfig {
    val configuration: ConfigModule
    val maxRetries: Int

    init {
        configuration = AppConfig.serializersModule

        maxRetries = 2
    }

    companion object {
        // Singleton instance
        val instance: SharedConfig = SharedConfig()
    }


}
