/*
 * Wraps the view model's awards click logging as a no-argument function.
 */
package ru.ralnotra.android.feature.offers

private class AwardsCountsLogClick(viewModel: OfferSectionsBaseViewModel): () -> Unit by viewModel::logClickAwards
