// Stand-in for the Umeng analytics SDK: events go to the log instead of an analytics service.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, ?> map) {
        Log.i("MobclickAgent", eventId + " " + map);
    }
}
