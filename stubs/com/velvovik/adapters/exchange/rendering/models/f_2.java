// Stand-in for the MRAID renderer's tracking event types (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.models;

public enum f_2 {
    IMPRESSION, CLICK
}
