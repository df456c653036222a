// Stand-in for the MRAID renderer's JS-script storage (obfuscated internal): the saved flags and the scripts folder.
package com.velvovik.adapters.exchange.rendering.sdk.scripts;

public class ScriptStorage {
    /** SharedPreferences of the saved flags. */
    public Object a;
    /** The scripts folder, a File. */
    public Object b;
}
