// Stand-in for the InMobi SDK's classes in com.inmobi.commons.core.configs that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.inmobi.commons.core.configs

open class AdConfig {
    open class WebAssetCacheConfig
}

