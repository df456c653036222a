// Stand-in for com.unity3d.ironsourceads as these files name it: the classes and calls they use, no behaviour.
package com.unity3d.ironsourceads

open class InitListener

open class InitRequest

