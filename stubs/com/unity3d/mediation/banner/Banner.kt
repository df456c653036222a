// Stand-in for com.unity3d.mediation.banner as these files name it: the classes and calls they use, no behaviour.
package com.unity3d.mediation.banner

open class LevelPlayBannerAdView

