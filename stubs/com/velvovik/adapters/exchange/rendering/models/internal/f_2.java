// Stand-in for the MRAID renderer's exposure change (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.models.internal;

import com.velvovik.adapters.exchange.rendering.utils.exposure.a_2;

public class f_2 {
    public final a_2 exposure;
    public final boolean onScreen;
    public final boolean firstReport;

    public f_2(a_2 exposure, boolean onScreen, boolean firstReport) {
        this.exposure = exposure;
        this.onScreen = onScreen;
        this.firstReport = firstReport;
    }
}
