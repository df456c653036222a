// Stand-in for the ironSource SDK's classes in com.ironsource.mediationsdk.impressionData that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.ironsource.mediationsdk.impressionData

open class ImpressionData

open class ImpressionDataListener

