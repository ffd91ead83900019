// Shared part of the ad SDK stand-ins (GDT, Baidu, Mintegral, BeiZi, iFLYTEK, JG SSP): no ad network is asked;
// an ad fills after a short delay on the main Looper, with a price, and shows as a plain coloured view.
package standin.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StandInAds {
    public static final long LOAD_MS = 300;
    public static final long SPLASH_MS = 5000;
    public static final long VIDEO_MS = 6000;
    public static final long INTERSTITIAL_MS = 4000;

    /** SDKs ("gdt", "baidu", "mtg", "beizi", "iflytek", "jg") that answer no fill; a test switches them. */
    public static final Set<String> NO_FILL = new HashSet<>();
    /** The price of each SDK's fill in cents of its currency: US cents for "mtg", fen (RMB) for the others. */
    public static final Map<String, Integer> PRICE = new HashMap<>();
    /** Bidding notices the SDKs got, e.g. "gdt win {...}", as their ad servers would log them. */
    public static final List<String> NOTICES = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static {
        reset();
    }

    /** Every SDK fills again at its default price; the notices are forgotten. */
    public static void reset() {
        NO_FILL.clear();
        NOTICES.clear();
        PRICE.put("gdt", 1200);
        PRICE.put("baidu", 1000);
        PRICE.put("mtg", 150);
        PRICE.put("iflytek", 900);
        PRICE.put("beizi", 600);
        PRICE.put("jg", 800);
    }

    public interface Tick {
        void left(long millis);
    }

    /** Runs onFill, or onNoFill when the SDK is switched to no fill, after LOAD_MS. */
    public static void load(String sdk, Runnable onFill, Runnable onNoFill) {
        MAIN.postDelayed(NO_FILL.contains(sdk) ? onNoFill : onFill, LOAD_MS);
    }

    public static int price(String sdk) {
        return PRICE.get(sdk);
    }

    public static void notice(String sdk, String notice) {
        Log.i("StandInAds", sdk + " " + notice);
        NOTICES.add(sdk + " " + notice);
    }

    /** A plain ad view with text; a click on it runs onClick. */
    public static View creative(Context context, String text, Runnable onClick) {
        TextView ad = new TextView(context);
        ad.setText(text);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF1565C0);
        ad.setOnClickListener(v -> onClick.run());
        return ad;
    }

    /**
     * Shows a plain ad view filling parent for millis: a click on it runs onClick, onTick gets the
     * millis left each second, then the view leaves and onEnd runs. Removing the view ends it early
     * without onEnd.
     */
    public static View show(ViewGroup parent, String text, long millis, Runnable onClick, Tick onTick, Runnable onEnd) {
        View ad = creative(parent.getContext(), text, onClick);
        parent.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (long at = 1000; at < millis && onTick != null; at += 1000) {
            long left = millis - at;
            MAIN.postDelayed(() -> {
                if (ad.getParent() != null) onTick.left(left);
            }, at);
        }
        MAIN.postDelayed(() -> {
            if (ad.getParent() == null) return;
            ((ViewGroup) ad.getParent()).removeView(ad);
            onEnd.run();
        }, millis);
        return ad;
    }

    /** show over the whole content of the activity. */
    public static View showFullScreen(Activity activity, String text, long millis, Runnable onClick, Runnable onEnd) {
        return show(activity.findViewById(android.R.id.content), text, millis, onClick, null, onEnd);
    }
}
