// Stand-in for com.unity3d.services.store.core.api as these files name it: the classes and calls they use, no behaviour.
package com.unity3d.services.store.core.api

open class Store {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

