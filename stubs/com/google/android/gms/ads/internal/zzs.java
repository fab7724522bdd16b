// Stand-in for the ad SDK's internal service locator (zzs): the app context, the ads runtime, the bundle-to-JSON
// converter and the clock.
package com.google.android.gms.ads.internal;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdsRuntime;

public final class zzs {
    private static final String VERSION_INFO = "ads-stand-in";
    private static final ContextHolder CONTEXT = new ContextHolder();
    private static final BundleConverter CONVERTER = new BundleConverter();
    private static final Clock CLOCK = new Clock();

    public static ContextHolder zzf() {
        return CONTEXT;
    }

    public static AdsRuntime zzg() {
        return new AdsRuntime(ActivityThread.currentApplication(), VERSION_INFO);
    }

    public static BundleConverter zzc() {
        return CONVERTER;
    }

    public static Clock zzj() {
        return CLOCK;
    }

    public static final class ContextHolder {
        /** The application context. */
        public Context getContext() {
            return ActivityThread.currentApplication();
        }
    }

    public static final class BundleConverter {
        /** The bundle as JSON: each key with its value wrapped for JSON. */
        public JSONObject zzh(Bundle bundle) {
            JSONObject json = new JSONObject();
            try {
                for (String key : bundle.keySet()) {
                    json.put(key, JSONObject.wrap(bundle.get(key)));
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return json;
        }
    }

    public static final class Clock {
        /** The current time in milliseconds. */
        public long c() {
            return System.currentTimeMillis();
        }
    }
}
