// Stand-in for the ironSource SDK's classes in com.ironsource.mediationsdk.logger that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.ironsource.mediationsdk.logger

open class IronSourceError

