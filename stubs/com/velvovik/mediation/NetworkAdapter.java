// Stand-in for the mediation SDK's network adapter base (obfuscated); adapters are created by class name with no arguments.
package com.velvovik.mediation;

import com.velvovik.internal.mediation.NetworkSettings;

public abstract class NetworkAdapter {
    private String appId = "";

    public String getAppID() {
        return appId;
    }

    public void setAppID(String appId) {
        this.appId = appId;
    }

    /** Takes the network's settings before initialisation. */
    public void prepareSettings(NetworkSettings settings) {
    }
}
