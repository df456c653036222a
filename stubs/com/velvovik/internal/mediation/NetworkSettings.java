// Stand-in for the mediation SDK's per-network settings (obfuscated internal).
package com.velvovik.internal.mediation;

import org.json.JSONObject;

public class NetworkSettings {
    /** Network name, such as "Yandex". */
    public String network;
    private final JSONObject settings;

    public NetworkSettings(String network, JSONObject settings) {
        this.network = network;
        this.settings = settings;
    }

    /** The network's settings object. */
    public JSONObject settings() {
        return settings;
    }

    /** Log tag of the network. */
    public String logTag() {
        return network;
    }
}
