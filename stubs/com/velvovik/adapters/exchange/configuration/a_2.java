// Stand-in for the MRAID renderer's ad configuration (obfuscated internal).
package com.velvovik.adapters.exchange.configuration;

public class a_2 {
    /** The flag handed to the deep-link action. */
    public int h;
}
