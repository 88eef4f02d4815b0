/*
 * Contract through which one API call reports loading state, a failure or a Retrofit response.
 */
package apps.maxerience.clicktowin.network

import retrofit2.Response

interface ApiCallback<T> {
    fun isLoading(isLoading: Boolean)
    fun onError(t: Throwable)
    fun onResponse(response: Response<T>)
}
