// Stand-in for the Unity LevelPlay SDK's classes in com.unity3d.services.store.core.api that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.unity3d.services.store.core.api

open class Store {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

