/*
 * Pairs a result with a SUCCESS, ERROR or LOADING status; only error attaches a message, and each
 * factory passes data through unchanged.
 */
package apps.maxerience.clicktowin.utils

data class Resource<out T>(val status: Status, val data: T, val message: String?) {

    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
