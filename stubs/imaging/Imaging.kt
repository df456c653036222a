// Stand-in for a bundled image loader's view target as this copy names it.
package imaging

import android.view.View

class ImageViewTarget(@JvmField val view: View?)
