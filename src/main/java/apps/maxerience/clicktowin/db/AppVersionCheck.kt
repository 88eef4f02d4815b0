/*
 * Compares two dot-separated version strings part by part and returns -1, 0 or 1, like a
 * comparator.
 */
package apps.maxerience.clicktowin.db

object AppVersionCheck {
    /**
     * Example: "1.2.10" against "1.2.9" gives 1, because 10 > 9 numerically. "1.2" against "1.2.0"
     * gives -1, because the leading parts are equal and the longer string counts as newer.
     */
    fun compareVersionNames(oldVersionName: String, newVersionName: String): Int {
        var res = 0

        val oldNumbers = oldVersionName.split("\\.".toRegex()).toTypedArray()
        val newNumbers = newVersionName.split("\\.".toRegex()).toTypedArray()

        // To avoid IndexOutOfBounds
        val maxIndex = Math.min(oldNumbers.size, newNumbers.size)

        for (i in 0 until maxIndex) {
            try {
                val oldVersionPart = Integer.valueOf(oldNumbers[i])
                val newVersionPart = Integer.valueOf(newNumbers[i])

                if (oldVersionPart < newVersionPart) {
                    res = -1
                    break
                } else if (oldVersionPart > newVersionPart) {
                    res = 1
                    break
                }
            } catch (e: NumberFormatException) {
                // When either part is not a whole number, the two parts are compared as text
                // instead, so "10a" sorts before "9a".
                println("not a number$e")
                val textCompare = oldNumbers[i].compareTo(newNumbers[i])
                if (textCompare != 0) {
                    res = if (textCompare < 0) -1 else 1
                    break
                }
            }

        }

        // If versions are the same so far, but they have different length...
        if (res == 0 && oldNumbers.size != newNumbers.size) {
            res = if (oldNumbers.size > newNumbers.size) 1 else -1
        }

        return res
    }
}
