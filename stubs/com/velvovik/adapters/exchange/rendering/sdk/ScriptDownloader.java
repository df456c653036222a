// Stand-in for the MRAID renderer's JS-script downloader statics (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.sdk;

import java.util.HashSet;
import java.util.Set;
import java.util.Collections;

public class ScriptDownloader {
    /** Names of the scripts being downloaded. */
    public static final Set<String> downloadingScripts = Collections.synchronizedSet(new HashSet<>());
}
