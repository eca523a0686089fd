package vn.solbetor.androidx.shared.utils

import kotlin.ranges.coerceAtMost

object StringUtils {
    /**
     * Compare version string. Example: 1.2.3.4 and 1.3.3.1 . There are 4 parts in each string. We compare each parts.
     *
     * @param v1 version 1
     * @param v2 version 2
     * @return Returns an
     * <dl>
     * <dt>Integer</dt>
     * <dd>compared result.</dd>
     * <dt>-1</dt>
     * <dd>if v1 < v2</dd>
     * <dt>0</dt>
     * <dd>if v1 is equal v2</dd>
     * <dt>1</dt>
     * <dd>if v1 > v2</dd>
    </dl> *
     */
    @JvmStatic
    fun compareVersionNames(v1: String, v2: String): Int {
        // Trailing empty parts are dropped, so "1.2." compares equal to "1.2".
        val p1 = v1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val p2 = v2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()

        val size = p1.size.coerceAtMost(p2.size)
        for (i in 0 until size) {
            when (compareString(p1[i], p2[i])) {
                -1 -> return -1
                1 -> return 1
            }
        }

        // When the shared parts are equal, fewer parts counts as lower: "1.2" vs "1.2.0" gives -1.
        return p1.size.compareTo(p2.size)
    }

    /**
     * Parts are parsed as integers, so "1.02" equals "1.2". A non-numeric part throws
     * NumberFormatException.
     */
    private fun compareString(a: String, b: String) = Integer.parseInt(a).compareTo(Integer.parseInt(b))
}
