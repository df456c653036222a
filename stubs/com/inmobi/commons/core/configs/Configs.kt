// Stand-in for com.inmobi.commons.core.configs as these files name it: the classes and calls they use, no behaviour.
package com.inmobi.commons.core.configs

open class AdConfig {
    open class WebAssetCacheConfig
}

