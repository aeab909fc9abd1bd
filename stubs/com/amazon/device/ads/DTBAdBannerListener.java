// Stand-in for the Amazon APS ad SDK's DTBAdBannerListener (an ad service: not rebuilt here).
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdBannerListener {
  void onAdClicked(View view);

  void onAdClosed(View view);

  void onAdError(View view);

  void onAdFailed(View view);

  void onAdLeftApplication(View view);

  void onAdLoaded(View view);

  void onAdOpen(View view);

  void onImpressionFired(View view);
}
