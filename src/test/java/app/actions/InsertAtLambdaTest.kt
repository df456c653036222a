/*
 * Checks that InsertAtLambda inserts its value at any index from 0 up to the array's length. An
 * index past the length leaves the array unchanged and adds one error to the target view.
 */
package app.actions

import host.HostView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InsertAtLambdaTest {
    @Test
    fun insertsUpToTheLengthAndReportsAnIndexPastIt() {
        val target = HostView(RuntimeEnvironment.getApplication())
        val array = JSONArray(listOf("a", "b", "c"))
        assertEquals("[\"a\",\"b\",\"c\",\"d\"]", InsertAtLambda(3, target, "d", "d").invoke(array).toString())
        assertEquals("[\"d\"]", InsertAtLambda(0, target, "d", "d").invoke(JSONArray()).toString())
        assertEquals(0, target.errors.size)
        // Index 4 on the three-element array is one past its length.
        assertEquals(array.toString(), InsertAtLambda(4, target, "d", "d").invoke(array).toString())
        assertEquals(1, target.errors.size)
    }
}
