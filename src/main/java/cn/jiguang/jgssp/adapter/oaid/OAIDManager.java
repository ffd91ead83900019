/*
 * Process-wide singleton that holds the OAID, VAID and AAID and the settings from init. If the
 * identifier is allowed, init checks that the MDID helper class is packaged and, on Android 8.0 or
 * later, submits an OaidInitTask that receives this manager and its context; the static setters
 * can store values on it. Each getter fills its field once from PrefsManager, turns null into an
 * empty string and then keeps returning that cached field.
 */
package cn.jiguang.jgssp.adapter.oaid;

import adsdk.oaid.support.internal.core.util.ClassUtils;
import adsdk.oaid.support.internal.core.util.Logger;
import adsdk.oaid.support.internal.core.OaidInitTask;
import adsdk.oaid.support.internal.core.PrefsManager;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OAIDManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile OAIDManager instance;
    public final ThreadPoolExecutor executor;

    public Context context;
    public String oaid;
    public String vaid;
    public String aaid;

    public boolean oaidEnabled;
    public boolean debug;

    /**
     * The presence of this class name on the classpath decides whether init can go on.
     */
    public static final String OAID_MDIDSDKHELPER_CORE_PATH = "com.bun.miitmdid.core.MdidSdkHelper";

    public OAIDManager() {
        this.executor = createExecutor();
    }

    public static OAIDManager getInstance() {
        if (instance == null) {
            synchronized (OAIDManager.class) {
                if (instance == null) {
                    instance = new OAIDManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context, boolean oaidEnabled) {
        // This overload reuses the current debug value, which is false until an earlier init sets
        // it.
        init(context, oaidEnabled, debug);
    }

    public void init(Context context, boolean oaidEnabled, boolean debug) {
        this.context = context;
        this.debug = debug;
        this.oaidEnabled = oaidEnabled;
        // The disabled path returns before the class check, so it never throws.
        if (!oaidEnabled) {
            Logger.log("Oaid同步获取失败 : 不允许SDK使用oaid信息，不进行oaid初始化");
            return;
        }


        if (ClassUtils.isClassExist(OAID_MDIDSDKHELPER_CORE_PATH)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0，9.0以上
            //执行初始化操作
                executor.execute(new OaidInitTask(this, context));
            }else {
                Logger.log("Oaid同步获取失败 : 8.0以下系统获取不了oaid");
            }
        }else {
            // If the identifier is enabled but the helper class is absent, init fails with a
            // RuntimeException rather than logging.
            throw new RuntimeException("code : -10005, error: OAID必须集成, 如已经集成请检查混淆是否正确");
        }
    }

    public final ThreadPoolExecutor createExecutor() {
        // The pool keeps 2 core threads. Extra threads, up to 10, start only once 16 tasks are
        // queued, and they are reclaimed after 20 seconds idle. When the queue is full and all 10
        // threads are busy, the oldest queued task is dropped.
        return new ThreadPoolExecutor(
                2,
                10,
                20,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(16),
                new ThreadPoolExecutor.DiscardOldestPolicy()
        );
    }

    public void setCertPath(String certPath) {
    }

    public String getAAID() {
        // After the first read, the field is never null again. From then on, only setAaid changes
        // it, even if the stored preference changes.
        if (aaid == null) {
            aaid = PrefsManager.getInstance().getString("aaid", "SP_SUYI_AD_AAID");
            aaid = aaid == null ? "" : aaid;
        }

        return aaid;
    }

    public String getOAID() {
        return getOAID(this.oaidEnabled);
    }

    public String getOAID(boolean enabled) {
        // When disabled, the method returns an empty string without loading or touching the cached
        // oaid.
        if (!enabled) {
            return "";
        }

        if (oaid == null) {
            oaid = PrefsManager.getInstance().getString("oaid", "SP_SUYI_AD_OAID");
            oaid = oaid == null ? "" : oaid;
        }

        return oaid;
    }


    public String getVAID() {
        if (vaid == null) {
            vaid = PrefsManager.getInstance().getString("vaid", "SP_SUYI_AD_VAID");
            vaid = vaid == null ? "" : vaid;
        }

        return vaid;
    }

    /**
     * Each static setter writes the field directly and returns the same value, so the caller can
     * assign and pass it on in one expression.
     */
    public static String setOaid(OAIDManager o, String oaid) {
        o.oaid = oaid;
        return oaid;
    }

    public static String setVaid(OAIDManager o, String vaid) {
        o.vaid = vaid;
        return vaid;
    }

    public static String setAaid(OAIDManager o, String aaid) {
        o.aaid = aaid;
        return aaid;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebug() {
        return this.debug;
    }
}
