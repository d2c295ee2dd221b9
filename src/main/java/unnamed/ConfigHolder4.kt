package unnamed

/**
 * Контейнер источника конфигурации.
 * */
class ConfigHolder4(val config: ConfigSource)
