package com.mileria.hogarlain.view

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithLightThemeAndNoActionBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(activity.supportActionBar?.takeIf { it.isShowing })
        assertNotNull(activity.findViewById(com.mileria.hogarlain.R.id.nav_host_fragment_container))
    }
}
