// Stand-in for the MRAID renderer's static helpers (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.utils.helpers;

public class c_2 {
    /** Whether the content type names a video. */
    public static boolean k(String contentType) {
        return contentType != null && contentType.trim().toLowerCase(java.util.Locale.ROOT).startsWith("video/");
    }

    /** Whether the text is null or only blanks. */
    public static boolean g(String text) {
        return text == null || text.trim().isEmpty();
    }
}
