/*
 * Holds the notification hub name and the listen connection string, each chosen by the build
 * flavor checks in Constants.Flavor.
 */
package apps.maxerience.clicktowin.notification

import apps.maxerience.clicktowin.utils.Constants

class NotificationSettings {
    //Class to hold notification hub info

    object INFO {

        /**
         * Hungary is checked before ECCBC, and any other flavor falls to the last hub name.
         */
        private val HubName =
            if (Constants.Flavor.isHungary()) "ClickToWin-Generic" else if (Constants.Flavor.isECCBC()) "Clicktowin-ECCBC" else "Clicktowin-ECCBC-RICA"

        /**
         * Uses the same branch order as HubName, so the name and the connection string stay paired
         * for each flavor.
         */
        private val HubListenConnectionString =
            if (Constants.Flavor.isHungary()) "Endpoint=sb://notifications-a.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=<SHARED_ACCESS_KEY_1>"
            else if (Constants.Flavor.isECCBC()) "Endpoint=sb://notifications-a.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=<SHARED_ACCESS_KEY_2>"
            else "Endpoint=sb://notifications-b.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=<SHARED_ACCESS_KEY_3>"

        /**
         * Read-only public accessors over the private values.
         */
        val hubName : String
            get() = HubName

        val hubListenConnectionString : String
            get() = HubListenConnectionString
    }
}
