// Stand-in for a rewarded ad's network callback as this copy names it: the ad callback told of an earned reward.
package app.delegates

class MraidNetworkCallback(val adCallback: RewardCallback) {
    interface RewardCallback {
        fun onUserEarnedReward()
    }
}
