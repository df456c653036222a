// Stand-in for the Google mediation adapters's classes in com.google.ads.mediation that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.google.ads.mediation

open class AbstractAdViewAdapter

