// Stand-in for com.mbridge.msdk.out as these files name it: the classes and calls they use, no behaviour.
package com.mbridge.msdk.out

open class Campaign

