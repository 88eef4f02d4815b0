package apps.maxerience.clicktowin.network.notification

/**
 * Has no body, so it adds no state or behaviour of its own.
 */
class MyFirebaseService
