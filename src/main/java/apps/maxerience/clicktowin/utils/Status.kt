/*
 * Lists the three states a Resource can report.
 */
package apps.maxerience.clicktowin.utils

enum class Status {
    SUCCESS, ERROR, LOADING
}
