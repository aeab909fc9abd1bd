// Stand-in for the Amazon APS ad SDK's DTBAdInterstitialListener (an ad service: not rebuilt here).
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdInterstitialListener extends DTBAdBannerListener {
  void onVideoCompleted(View view);
}
