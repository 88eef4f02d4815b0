package apps.maxerience.clicktowin.ui.outlets.view

import apps.maxerience.clicktowin.notification.PushDataHolder

// Extension function for OutletsFragment
inline fun OutletsFragment.providePushDataHolder(): PushDataHolder {
    // The receiver fragment is unused; this only returns PushDataHolder.getInstance().
    return PushDataHolder.getInstance()
}

/**
 * Each call returns the shared PushDataHolder instance from getInstance.
 */
private object PushDataHolderProvider : (() -> PushDataHolder) {

    override fun invoke(): PushDataHolder = PushDataHolder.getInstance()
}
