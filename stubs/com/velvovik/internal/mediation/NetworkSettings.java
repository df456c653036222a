// Stand-in for the mediation SDK's per-network settings (obfuscated internal).
package com.velvovik.internal.mediation;

import org.json.JSONObject;

public class NetworkSettings {
    /** Network name, such as "Yandex". */
    public String a;
    private final JSONObject settings;

    public NetworkSettings(String network, JSONObject settings) {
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
