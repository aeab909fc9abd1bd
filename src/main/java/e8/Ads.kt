package e8

/** A loaded ad. */
class f_2

/** A rewarded ad: [c] is told when the user earns the reward. */
class k_2(@JvmField val c: Listener) {
  fun interface Listener {
    fun onUserEarnedReward()
  }
}
