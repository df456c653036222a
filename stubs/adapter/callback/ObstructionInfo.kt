// Stand-in for an ad SDK's friendly obstruction (a view over the ad, with its purpose and reason).
package adapter.callback

import android.view.View

class ObstructionInfo(val view: View?, val purpose: Int, val reason: String?)
