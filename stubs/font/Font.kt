// Stand-in for a bundled font loader's callback as this copy names it.
package font

import android.graphics.Typeface

interface FontCallback {
    fun onTypefaceLoaded(typeface: Typeface)
}
