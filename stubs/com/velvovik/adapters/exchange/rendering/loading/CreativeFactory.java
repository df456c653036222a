// Stand-in for the MRAID renderer's creative factory (obfuscated internal): its state and its listener.
package com.velvovik.adapters.exchange.rendering.loading;

import com.velvovik.adapters.exchange.api.exceptions.AdException;

public class CreativeFactory {
    /** Listener of the factory. */
    public interface Listener {
        void b(AdException error);
    }

    /** State; 3 is loaded, 4 timed out. */
    public int g;
    public Listener d;
}
