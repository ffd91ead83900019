// Example host for SamsungOaidProvider (nothing in the program creates it): asks it once and prints what came back.
package com.calrizo.g.a.oaid;

import android.content.Context;

import com.calrizo.device.identifier.OaidCallback;

public class SamsungOaidExample {
    public static void run(Context context) {
        SamsungOaidProvider provider = new SamsungOaidProvider(context);
        System.out.println("Samsung OAID supported: " + provider.isSupported());
        provider.requestOaid(new OaidCallback() {
            @Override
            public void onOaidResult(String oaid) {
                System.out.println("Samsung OAID: " + oaid);
            }

            @Override
            public void onOaidError(Exception e) {
                System.out.println("Samsung OAID failed: " + e);
            }
        });
    }
}
