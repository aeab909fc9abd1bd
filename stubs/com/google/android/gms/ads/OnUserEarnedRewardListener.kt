// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (an ad service: not rebuilt here).
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

interface OnUserEarnedRewardListener {
  fun onUserEarnedReward(rewardItem: RewardItem)
}
