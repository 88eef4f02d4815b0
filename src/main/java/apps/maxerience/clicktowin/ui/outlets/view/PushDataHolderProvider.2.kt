package apps.maxerience.clicktowin.ui.outlets.view

import apps.maxerience.clicktowin.notification.PushDataHolder

/**
 * Each call returns the shared PushDataHolder instance from getInstance.
 */
private object PushDataHolderProvider : (() -> PushDataHolder) {

    override fun invoke(): PushDataHolder = PushDataHolder.getInstance()
}
