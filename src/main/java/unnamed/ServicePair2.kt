package unnamed

/**
 * Pairs an optional ConfigStore2 with a required CatalogNodeRepository and adds no behaviour.
 */
class ServicePair2(val primary: ConfigStore2?, val secondary: CatalogNodeRepository) {
}
