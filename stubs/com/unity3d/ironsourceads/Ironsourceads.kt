// Stand-in for the Unity LevelPlay SDK's classes in com.unity3d.ironsourceads that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.unity3d.ironsourceads

open class InitListener

open class InitRequest

