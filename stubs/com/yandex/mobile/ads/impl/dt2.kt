// Stand-in for the Yandex ads SDK's thread factory dt2 (an ad service: not rebuilt here).
package com.yandex.mobile.ads.impl

import java.util.concurrent.ThreadFactory

interface dt2 : ThreadFactory
