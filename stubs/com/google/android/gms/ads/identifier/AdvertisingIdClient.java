// Stand-in for Google Play services ads identifier (com.google.android.gms.ads.identifier.AdvertisingIdClient).
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/** Without Play services there is no advertising id: asking for it fails. */
public class AdvertisingIdClient {

    public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services is not available");
    }

    /** Never handed out here. */
    public static final class Info {
        private Info() {
        }

        public String getId() {
            return null;
        }
    }
}
