package apps.maxerience.clicktowin.ui.outlets.view

import apps.maxerience.clicktowin.notification.PushDataHolder

// Extension function for OutletsFragment
inline fun OutletsFragment.providePushDataHolder(): PushDataHolder {
    // The receiver fragment is unused; this only returns PushDataHolder.instance.
    return PushDataHolder.instance
}
