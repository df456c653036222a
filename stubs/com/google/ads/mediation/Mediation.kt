// Stand-in for com.google.ads.mediation as these files name it: the classes and calls they use, no behaviour.
package com.google.ads.mediation

open class AbstractAdViewAdapter

