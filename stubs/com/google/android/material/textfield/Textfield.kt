// Stand-in for com.google.android.material.textfield as these files name it: the classes and calls they use, no behaviour.
package com.google.android.material.textfield

open class c_2

open class h_2

