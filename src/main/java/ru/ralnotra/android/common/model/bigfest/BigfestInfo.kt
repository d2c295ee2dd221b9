/*
 * Bundles campaign configs, action templates and user actions, keeping templates and user actions
 * separately for the mop and dff groups.
 */
package ru.ralnotra.android.common.model.bigfest

data class BigfestInfo(

    val config: List<BigfestConfig>,
    val mopActionTemplates: List<BigfestActionTemplate>,
    val dffActionTemplates: List<BigfestActionTemplate>,
    val mopUserActions: List<BigfestUserAction>,
    val dffUserActions: List<BigfestUserAction>
) {

    companion object {

        /**
         * Returns a new instance that shares config and both template lists with bigfestInfo while
         * replacing both user action lists.
         */
        fun copyWithUserActions(
            bigfestInfo: BigfestInfo,
            mopUserActions: List<BigfestUserAction>,
            dffUserActions: List<BigfestUserAction>
        ) = BigfestInfo(
            config = bigfestInfo.config,
            mopActionTemplates = bigfestInfo.mopActionTemplates,
            dffActionTemplates = bigfestInfo.dffActionTemplates,
            mopUserActions = mopUserActions,
            dffUserActions = dffUserActions
        )
    }
}
