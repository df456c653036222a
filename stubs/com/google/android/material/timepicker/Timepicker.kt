// Stand-in for com.google.android.material.timepicker internals as these files name them: the classes and calls they use, no behaviour.
package com.google.android.material.timepicker

open class e_2

