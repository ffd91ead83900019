/*
 * Keeps the SDK's remote configuration in static fields and answers per-pid lookups from its
 * position map. loadConfig first restores the last saved JSON from preferences. It then posts the
 * app id and version to the config endpoint and, on code 2000, replaces the config and map and
 * saves the new JSON. Most scalar getters parse a string field and fall back to a fixed default
 * when the config is missing or the value cannot be parsed. Interstitial limits are tracked in
 * preferences under keys prefixed with the current date.
 */
package com.zx.sdk.util;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.zx.sdk.ZxSDK;
import com.zx.sdk.league.member.BaseLeagueMember;
import com.zx.sdk.model.AdInfo;
import com.zx.sdk.model.Config;
import com.zx.sdk.model.Position;
import com.zx.sdk.model.Result;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ConfigHelper {
    /**
     * Null until a saved or fetched config is loaded; the getters below catch the resulting
     * exception and return their defaults.
     */
    private static Config config;
    public static final String KEY_CONFIG = "KEY_CONFIG";

    /**
     * Keyed by the SDK's own pid; each Position supplies bidding, target and ground AdInfo lists.
     */
    private static Map<String, Position> positionMap;

    @NonNull
    public static ArrayList<AdInfo> getBidding(String pid) {
        Position position = getPosition(pid);
        if(position == null) return new ArrayList<>();
        return position.getBidding();
    }

    public static Config getConfig() {
        return config;
    }

    private static Result<Config> getConfigFromJson(String json){
        return JsonHelper.from(json, new TypeToken<Result<Config>>(){}.getType());
    }

    public static int getEvent_sample_rate(){
        try{
            // The Throwable catch covers both a null config and a non-numeric string, and either
            // case returns 0.
            return Integer.parseInt(config.getEvent_sample_rate());
        }catch (Throwable throwable){
            LogHelper.d("getEvent_sample_rate " + throwable.getMessage());
        }

        return 0;
    }

    public static float getExchangeRate(){
        try {
            return config.getUsdcny();
        }catch (Throwable throwable){
            LogHelper.d("getExchangeRate " + throwable.getMessage());
        }

        return 6.7f;
    }

    public static float getFrozenFactor(){
        try {
            return Float.parseFloat(config.getFrozenFactor());
        }catch (Throwable throwable){
            LogHelper.d("getFrozenFactor " + throwable.getMessage());
        }

        return 1f;
    }

    public static ArrayList<AdInfo> getGrounds(String pid){
        Position position = getPosition(pid);
        if(position == null) return null;

        return position.getGrounds();
    }

    public static int getMaxFrozenHour(){
        try {
            return Integer.parseInt(config.getMaxFrozenHour());
        }catch (Throwable throwable){
            LogHelper.d("getMaxFrozenHour " + throwable.getMessage());
        }

        return 24;
    }

    public static int getMinBidCpm(String pid){
        Position position = getPosition(pid);
        // An unknown pid, or no map loaded yet, gives a minimum bid of 500.
        if(position == null) return 500;
        return position.getSelfPosition().getMinBidCpm();
    }

    /**
     * Reverse lookup: scans every position's bidding, target and ground entries and returns the
     * key of the first position that has an entry with this mapped pid, or "" when none does. Map
     * iteration order decides the winner when two positions share a mapped pid. Unlike
     * getPosition, this expects positionMap to be loaded already.
     */
    public static String getMobPidByLeaguePid(String pid){
        for (Map.Entry<String, Position> entry : positionMap.entrySet()) {
            Position position = entry.getValue();
            // 获取所有的联盟广告位
            List<AdInfo> adInfos = new ArrayList<>(position.getBidding());
            adInfos.addAll(position.getTargets());
            adInfos.addAll(position.getGrounds());

            for (AdInfo adInfo : adInfos) {
                // Called on pid, so pid must not be null; entries with a null mapPid simply do not
                // match.
                if (pid.equals(adInfo.getMapPid()))
                    return entry.getKey();
            }
        }
        return "";
    }

    private static Position getPosition(String pid){
        // With nothing loaded yet, this starts a load and returns null for this call; only a later
        // call after the load finishes gets a Position.
        if(positionMap == null){
            loadConfig();
            return null;
        }

        if(!MapHelper.contains(positionMap, pid)){
            LogHelper.d("配置中没有 pid = " + pid + " 的Position配置");
            return null;
        }

        return positionMap.get(pid);
    }


    public static ArrayList<String> getShowInterstitialPages() {
        if (config == null) return new ArrayList<>();
        // Both counters are keyed by today's date in the default locale, so the count starts again
        // from 0 each new day.
        String dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        long lastTimeShowIllustration = SPHelper.getSp().getLong(dateFormat + "lastTimeShowIllustration", 0);
        int showIllustrationCount = SPHelper.getSp().getInt(dateFormat + "showIllustrationCount", 0);

        // With no recorded show, lastTime is 0, so the interval is the number of seconds since the
        // epoch and the interval check passes.
        long intervalSec = (System.currentTimeMillis() - lastTimeShowIllustration) / 1000;

        // Both limits must hold: fewer shows today than IllustrationCount, and more than
        // IllustrationIntervalSec seconds since the last show. showInterstitial is what advances
        // both values.
        if(showIllustrationCount < config.IllustrationCount && intervalSec > config.IllustrationIntervalSec){
            return config.getShowInterstitialPages();
        }

        LogHelper.d("getShowInterstitialPages", "次数上限或间隔时间未到，返回空", "interval", ""+intervalSec, "showIllustrationCount", "" + showIllustrationCount);
        return new ArrayList<>();
    }

    public static ArrayList<AdInfo> getTargets(String pid){
        Position position = getPosition(pid);
        if(position == null) return null;

        return position.getTargets();
    }


    public static void loadConfig(){
        // Runs first and synchronously, so a config saved by an earlier run is usable before the
        // network reply arrives; tryRun keeps a missing or malformed saved JSON from stopping the
        // fetch.
        RunnableHelper.tryRun(()->{
            String configJson = (String) SPHelper.get(KEY_CONFIG, "");
            config = JsonHelper.from(configJson, Config.class);
            if(config != null) {
                positionMap = config.getPositions();
            }
        });

        LogHelper.d("开始加载配置 appId = " + ZxSDK.getAppId() + " API_URL = " + ZxSDK.BASE_API_URL + "/api/client/config");
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("appid", ZxSDK.getAppId());
        bodyParams.put("version_code", ZxSDK.getAppVersion()+"");
        bodyParams.put("platform", "1");
        // Asynchronous; the callback runs on an OkHttp thread, not the caller's.
        HttpHelper.postJSON(ZxSDK.BASE_API_URL + "/api/client/config", JsonHelper.toJson(bodyParams), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogHelper.e("loadConfig postJSON", e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    Result<Config> result = parseConfigResult(response.body().string());
                    // Any code other than 2000 leaves the current config and map unchanged.
                    if(result.getCode() != 2000) {
                        LogHelper.e(result.getMsg());
                        return;
                    }

                    // The config and map are set before the JSON is saved, so a failure while
                    // saving still leaves the new config in memory.
                    setConfig(result.getData());
                    setPositionMap(getConfig().getPositions());
                    SPHelper.put(KEY_CONFIG, JsonHelper.toJson(result.getData()));
                }catch (Throwable throwable) {
                    LogHelper.e("loadConfig onResponse", throwable);
                }
            }
        });
    }


    public static void setConfig(Config config) {
        ConfigHelper.config = config;
    }

    /**
     * Takes a raw Map; its values are read as Position elsewhere, so callers must pass String keys
     * and Position values.
     */
    public static void setPositionMap(Map positionMaps) {
        ConfigHelper.positionMap = positionMaps;
    }

    /**
     * Call after an interstitial is shown: it stamps the show time and increments today's count,
     * which getShowInterstitialPages checks.
     */
    public static void showInterstitial(){
        String dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        SPHelper.put(dateFormat + "lastTimeShowIllustration", System.currentTimeMillis());

        int showIllustrationCount = SPHelper.getSp().getInt(dateFormat + "showIllustrationCount", 0);
        SPHelper.put(dateFormat + "showIllustrationCount", showIllustrationCount + 1);
        LogHelper.d("Config.showInterstitial", "dateFormat", dateFormat, "lastTimeShowIllustration", System.currentTimeMillis()+"",
                "showIllustrationCount", (showIllustrationCount + 1)+"");
    }

    public static Result<Config> parseConfigResult(String json){
        return getConfigFromJson(json);
    }

    public static int getClusterCount() {
        try {
            return Integer.parseInt(config.getClusterCount());
        }catch (Throwable e){
            return 1000;
        }
    }

    public static int getClusterInterval() {
        try {
            return Integer.parseInt(config.getClusterInterval());
        }catch (Throwable e){
            return 500;
        }
    }

    public static int getFrozenSec(){
        try {
            return Integer.parseInt(config.getFrozenSec());
        }catch (Throwable e){
            return 30;
        }
    }

    public static int getRewardPidIgnorePrice() {
        try {
            // The configured value is scaled by 100; for example, "5" becomes 500. A missing or
            // unparseable value gives 0.
            return Integer.parseInt(config.getRewardPidIgnorePrice()) * 100;
        }catch (Throwable e){
            return 0;
        }
    }

    public static int getSplashPidIgnorePrice() {
        try {
            return Integer.parseInt(config.getSplashPidIgnorePrice()) * 100;
        }catch (Throwable e){
            // The default is already in the scaled unit: 100000 equals a configured value of 1000.
            return 100000;
        }
    }

    /**
     * 获取主动等待广告的超时时间
     */
    public static float getSplashWaitSec(){
        try {
            // Read from the splashLoadingSec field; the default is 2 seconds.
            return Float.parseFloat(config.getSplashLoadingSec());
        }catch (Throwable e){
            return 2f;
        }
    }

    public static boolean needWarningTips(BaseLeagueMember<?, ?, ?, ?> member){
        // Unlike the other getters there is no fallback here, so config must be loaded before this
        // is called.
        return config.getWarningTips().contains(member.getName());
    }


}
