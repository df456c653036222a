// Stand-in for com.ironsource.mediationsdk.logger as these files name it: the classes and calls they use, no behaviour.
package com.ironsource.mediationsdk.logger

open class IronSourceError

