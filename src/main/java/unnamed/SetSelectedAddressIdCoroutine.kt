/*
 * Stores addressId as the selected address id in the repository's feature flags.
 */
package unnamed

internal fun setSelectedAddressId(repository: DeliveryRepositoryImpl, addressId: String) {
    repository.featureFlags.selectedAddressId.value = addressId
}
