// Stand-in for the mediation SDK's per-network settings (obfuscated internal).
package com.velvovik.internal.mediation;

import org.json.JSONObject;

public class f_2 {
    /** Network name, such as "Yandex". */
    public String a;
    private final JSONObject settings;

    public f_2(String network, JSONObject settings) {
        this.a = network;
        this.settings = settings;
    }

    /** The network's settings object. */
    public JSONObject c() {
        return settings;
    }

    /** Log tag of the network. */
    public String a() {
        return a;
    }
}
