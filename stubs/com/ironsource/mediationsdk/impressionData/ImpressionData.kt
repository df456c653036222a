// Stand-in for com.ironsource.mediationsdk.impressionData as these files name it: the classes and calls they use, no behaviour.
package com.ironsource.mediationsdk.impressionData

open class ImpressionData

open class ImpressionDataListener

