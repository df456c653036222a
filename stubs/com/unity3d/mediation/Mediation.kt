// Stand-in for com.unity3d.mediation as these files name it: the classes and calls they use, no behaviour.
package com.unity3d.mediation

open class LevelPlayAdError

open class LevelPlayAdInfo

open class LevelPlayInitListener

open class LevelPlayInitRequest

