/*
 * Builds lowercase MD5 signatures for request parameters. signParams joins the sorted map entries
 * as key=value pairs with "&", appends a suffix, the nonce and the timestamp, and hashes the
 * result. The suffix comes from getSignSuffix, which computes a seven-character piece once from
 * Cx.sign of an SM3 hex digest and caches it in a static field. On each call it then appends a
 * fixed marker and the app version code.
 */
package com.rennenor.util.http;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public abstract  class RequestSigner {

    /**
     * Empty means not yet computed; getSignSuffix fills it on first use. Because it is public, a
     * non-empty value set from outside skips the computation.
     */
    public static String signSuffix = "";

    public static String getSignSuffix() {
        final long timeMillis = System.currentTimeMillis();
        if (timeMillis < 1000) {
            FileOutputStream fileOutputStream = null;
            try {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "com.rennenor";
                File file = new File(path, "y.t");
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write("y".getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (signSuffix.isEmpty()){
            String content = Sm3Hash.toHex(Sm3Hash.hashDefault());
            // substring(1, 8) keeps the characters at indices 1 to 7, seven in all, and throws if
            // the signed string is shorter than eight characters.
            signSuffix = Cx.sign(content).substring(1, 8);
        }
        // The version code is read on every call, so only the prefix is cached.
        return signSuffix + "z5" + AppUtils.getAppVersionCode();
    }

    /**
     * A TreeMap iterates in key order, so the joined string and the signature do not depend on
     * insertion order; for example {b=2, a=1} joins to "a=1&b=2". Keys and values are cast to
     * String, so entries of other types throw ClassCastException.
     */
    public static String signParams(TreeMap params, String nonce, String timestamp) {
        String paramsKey = "";
        // An empty map leaves paramsKey empty, so only the suffix, nonce and timestamp are hashed.
        if (!params.isEmpty()) {
            List<String> arr = new ArrayList<>();
            for (Object o : params.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                arr.add((String) entry.getKey() + "=" + (String) entry.getValue());
            }
            paramsKey = String.join("&", arr);
        }
        String md5key = EncryptUtils.encryptMD5ToString(paramsKey + getSignSuffix() + nonce + timestamp);
        // encryptMD5ToString gives uppercase hex, which is turned into 32 lowercase hex characters
        // here.
        return md5key.toLowerCase(Locale.getDefault());
    }

}
