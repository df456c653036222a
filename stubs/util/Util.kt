// Stand-in for a bundled video player's util helpers (invented package util).
package util

import android.os.Build
import java.util.Collections

object Checks {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}

object SortedSearch {
    @JvmField
    val apiLevel: Int = Build.VERSION.SDK_INT

    /** Index of the last element < value, or of the first equal one when inclusive; -1 when none. */
    @JvmStatic
    fun floorIndexInList(list: List<*>, value: Long, inclusive: Boolean): Int {
        @Suppress("UNCHECKED_CAST")
        val sorted = list as List<Comparable<Any>>
        var index = Collections.binarySearch(sorted, value)
        if (index < 0) {
            index = -(index + 2)
        } else {
            while (index - 1 >= 0 && sorted[index - 1].compareTo(value) == 0) index--
            if (!inclusive) index--
        }
        return index
    }

    /** Index of the last element < value, or of the first equal one when inclusive; -1 when none. */
    @JvmStatic
    fun floorIndex(array: LongArray, value: Long, inclusive: Boolean): Int {
        var index = array.binarySearch(value)
        if (index < 0) {
            index = -(index + 2)
        } else {
            while (index - 1 >= 0 && array[index - 1] == value) index--
            if (!inclusive) index--
        }
        return index
    }

    /** Index of the first element > value, or of the last equal one when inclusive; array.size when none. */
    @JvmStatic
    fun ceilIndex(array: LongArray, value: Long, inclusive: Boolean): Int {
        var index = array.binarySearch(value)
        if (index < 0) {
            index = index.inv()
        } else {
            while (index + 1 < array.size && array[index + 1] == value) index++
            if (!inclusive) index++
        }
        return index
    }
}

object Helpers {
    /** Hands the child to the release visitor, if any. */
    @JvmStatic
    fun releaseView(visitor: ((android.view.View) -> Unit)?, child: android.view.View) {
        visitor?.invoke(child)
    }

    /** The file behind the content URI mapped read-only into memory, or null when it can't be opened. */
    @JvmStatic
    fun mapFile(context: android.content.Context, uri: android.net.Uri): java.nio.ByteBuffer? = try {
        context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
            java.io.FileInputStream(pfd.fileDescriptor).use { input ->
                val channel = input.channel
                channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size())
            }
        }
    } catch (e: java.io.IOException) {
        null
    }

    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        android.util.Log.println(priority, tag, message)
    }
}
