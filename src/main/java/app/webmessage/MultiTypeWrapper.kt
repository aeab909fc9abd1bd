package app.webmessage

import ac.e1_2
import ac.g1
import ac.r0

import android.app.Activity
import android.app.Application
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.profileinstaller.ProfileInstallReceiver

import com.amazon.device.ads.DTBAdInterstitialListener
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.play_billing.zzbt
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.yandex.mobile.ads.impl.dt2

import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONObject

class MultiTypeWrapper :
    WebMessageListenerBoundaryInterface,
    Flow<Any?>,
    e1_2,
    OnSuccessListener<Any?>,
    OnFailureListener,
    OnCanceledListener,
    a8.b_2,
    OnUserEarnedRewardListener,
    j1.d_2,
    DTBAdInterstitialListener,
    org.chromium.net.c_2,
    i0.r_2,
    g.a_2 {
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> payload = CountDownLatch(1)
            12 -> payload = ConcurrentHashMap<Any?, Any?>(16)
            15 -> payload = ArrayList<String?>(20)
            17 -> {
                val builder = v2.m_2()
                builder.b = null
                payload = builder
            }
            22 -> {
                var handler: Handler
                val mainLooper = Looper.getMainLooper()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = d0.j.a(mainLooper)
                } else {
                    // Falls back to a plain handler when the hidden async constructor is unavailable
                    try {
                        handler = Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            .newInstance(mainLooper, null, true)
                    } catch (illegalAccessException: IllegalAccessException) {
                        handler = Handler(mainLooper)
                    } catch (instantiationException: InstantiationException) {
                        handler = Handler(mainLooper)
                    } catch (noSuchMethodException: NoSuchMethodException) {
                        handler = Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        } else if (cause is Error) {
                            throw cause
                        } else {
                            throw RuntimeException(cause)
                        }
                    }
                }
                payload = handler
            }
        }
    }

    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) {
        kind = 10
        payload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            l0.e_2(uri, description, linkUri)
        } else {
            r0(uri, description, linkUri, 18)
        }
    }

    constructor(field: Field) {
        kind = 19
        payload = field
        field.setAccessible(true)
    }

    constructor(threadFactory: dt2) {
        kind = 16
        payload = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory
        )
    }

    constructor(source: h2.f_2) {
        kind = 20
        payload = source.c as zzbt
    }

    fun addNameValue(name: String, value: String) {
        val namesAndValues = payload as ArrayList<String>
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    fun addPair(name: String, value: String) {
        xc.l_2.l(name)
        xc.l_2.q(value, name)
        addNameValue(name, value)
    }

    fun buildFormattedRecord(): JSONObject? {
        val builder = payload as v2.m_2
        try {
            val eventProperties = z5.c_2(v2.d_2(builder), 20).m()
            val eventName = if (builder.i != null) {
                "fe"
            } else if (builder.h != null) {
                "ae"
            } else if (builder.k != null) {
                "ce"
            } else if (builder.g != null) {
                "be"
            } else if (builder.j != null) {
                "ie"
            } else if (builder.l != null) {
                "vce"
            } else {
                ""
            }
            val formattedRecord = JSONObject()
            val data = JSONObject()
            data.put("eventSource", "aps_android_sdk")
            data.put("eventTime", System.currentTimeMillis())
            data.put("eventName", eventName)
            data.put("eventCategory", "funnel")
            data.put("eventProperties", eventProperties)
            formattedRecord.put("Data", data)
            formattedRecord.put("PartitionKey", System.currentTimeMillis())
            return formattedRecord
        } catch (e: RuntimeException) {
            s2.a_2.e(1, 1, "Error building the perf metrics object from builder", e)
            return null
        }
    }

    fun buildStringArray(): pc.m_2 {
        return pc.m_2((payload as ArrayList<String>).toTypedArray())
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> {
                val ref = Ref.ObjectRef<Any?>()
                val owner = Any()
                try {
                    (payload as h2.f_2).collect(ac.g_2(ref, collector, owner, 2))
                } catch (e: bc.a_2) {
                    // Only the abort raised for this collection is swallowed
                    if (e.b !== owner) {
                        throw e
                    }
                }
            }
            else -> {
                (payload as g1).collect(collector)
            }
        }
    }

    override fun e(view: View) {
        val pager = view as androidx.viewpager2.widget.b_2
        val host = payload as e2.i_2
        val previousItem = pager.getCurrentItem() - 1
        val target = host.e as androidx.viewpager2.widget.b_2
        if (target.s) {
            target.e(previousItem, true)
        }
    }

    override fun b(obj: Any?) {
        val activity = payload as ProxyBillingActivityV2
        val result = obj as ActivityResult
        val data = result.data
        val responseCode = zzc.zzh(data, "ProxyBillingActivityV2").a
        val receiver = activity.f
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.resultCode
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            zzc.zzn(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    override fun onAdClicked(view: View) {
        val adapter = payload as l2.k_2
        adapter.c?.onAdClicked(l2.k_2.c(adapter))
    }

    override fun onAdClosed(view: View) {
        val adapter = payload as l2.k_2
        adapter.c?.onAdClosed(l2.k_2.c(adapter))
    }

    override fun onAdError(view: View) {
        val adapter = payload as l2.k_2
        adapter.c?.onAdError(l2.k_2.c(adapter))
    }

    override fun onAdFailed(view: View) {
        val adapter = payload as l2.k_2
        adapter.c?.onAdFailedToLoad(l2.k_2.c(adapter))
    }

    override fun onAdLeftApplication(view: View) {}// do nothing
    override fun onAdLoaded() {
        if (kind == 4) {
            val holder = payload as a2.d_2
            (holder.e as c8.a_2).b.put((holder.d as a8.c_2).a, holder.c as e8.f_2)
        } else {
            val holder = payload as a2.d_2
            (holder.e as c8.a_2).b.put((holder.d as a8.c_2).a, holder.c as i8.c_2)
        }
    }

    override fun onAdLoaded(view: View) {
        val adapter = payload as l2.k_2
        adapter.c?.onAdLoaded(l2.k_2.c(adapter))
    }

    override fun onAdOpen(view: View) {
        val adapter = payload as l2.k_2
        adapter.c?.onAdOpen(l2.k_2.c(adapter))
    }

    override fun onCanceled() {
        (payload as CountDownLatch).countDown()
    }

    override fun onFailure(exc: Exception) {
        (payload as CountDownLatch).countDown()
    }

    override fun onImpressionFired(view: View) {
        val adapter = payload as l2.k_2
        adapter.c?.onImpressionFired(l2.k_2.c(adapter))
    }

    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        uri: Uri,
        isMainFrame: Boolean,
        jsReplyProxy: InvocationHandler
    ) {
        var webMessage: w1.d_2? = null
        val boundaryInterface =
            ed.b_2.d(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports = boundaryInterface.getPorts()
        val messagePorts = arrayOfNulls<a1.b_2>(ports.size)
        for (i in ports.indices) {
            val port = a1.b_2(29, false)
            port.d =
                ed.b_2.d(WebMessagePortBoundaryInterface::class.java, ports[i]) as WebMessagePortBoundaryInterface
            messagePorts[i] = port
        }
        if (x1.u_2.d.b()) {
            val payloadInterface = ed.b_2.d(
                WebMessagePayloadBoundaryInterface::class.java,
                boundaryInterface.getMessagePayload()
            ) as WebMessagePayloadBoundaryInterface
            val type = payloadInterface.getType()
            if (type == 0) {
                webMessage = w1.d_2(payloadInterface.getAsString(), messagePorts)
            } else if (type == 1) {
                webMessage = w1.d_2(payloadInterface.getAsArrayBuffer(), messagePorts)
            }
        } else {
            webMessage = w1.d_2(boundaryInterface.getData(), messagePorts)
        }
        if (webMessage != null) {
            val replyProxy: IsomorphicObjectBoundaryInterface =
                ed.b_2.d(JsReplyProxyBoundaryInterface::class.java, jsReplyProxy) as JsReplyProxyBoundaryInterface
            val peer = replyProxy.getOrCreatePeer(x1.m_2(replyProxy, 0)) as x1.n_2
            (payload as w1.h_2).onPostMessage(
                view,
                webMessage,
                uri,
                isMainFrame,
                peer
            )
        }
    }

    override fun a(code: Int, data: Any?) {
        (payload as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onSuccess(obj: Any?) {
        (payload as CountDownLatch).countDown()
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (payload as e8.k_2).c.onUserEarnedReward()
    }

    override fun onVideoCompleted(view: View) {
        val adapter = payload as l2.k_2
        adapter.c?.onVideoCompleted(l2.k_2.c(adapter))
    }

    override fun c(): FileChannel {
        return FileInputStream(payload as File).getChannel()
    }

    fun removeByName(name: String) {
        val namesAndValues = payload as ArrayList<String?>
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                // Drops the name and the value that follows it
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    override fun getValue(): Any? {
        return (payload as g1).getValue()
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(application: Application) {
        kind = 23
        payload = application.applicationContext.getSharedPreferences(
            "com.tiktok.sdk.keystore",
            Context.MODE_PRIVATE
        )
    }

    fun setFieldValue(name: String?) {
        if (name != null) {
            (payload as v2.m_2).c = name
        }
    }

    override fun getSupportedFeatures(): Array<out String> {
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }
}
