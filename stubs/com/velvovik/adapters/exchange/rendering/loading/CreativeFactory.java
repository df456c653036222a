// Stand-in for the MRAID renderer's creative factory (obfuscated internal): its state and its listener.
package com.velvovik.adapters.exchange.rendering.loading;

import com.velvovik.adapters.exchange.api.exceptions.a_2;

public class CreativeFactory {
    /** Listener of the factory. */
    public interface Listener {
        void b(a_2 error);
    }

    /** State; 3 is loaded, 4 timed out. */
    public int g;
    public Listener d;
}
