// Stand-in for com.inmobi.unifiedId as these files name it: the classes and calls they use, no behaviour.
package com.inmobi.unifiedId

open class InMobiUnifiedIdInterface

