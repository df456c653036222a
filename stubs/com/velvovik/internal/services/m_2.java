// Stand-in for the mediation SDK's service locator statics (obfuscated internal).
package com.velvovik.internal.services;

public class m_2 {
    /** The context service, a {@link d_2}. */
    public static Object h;
    /** Whether debug logging is on. */
    public static boolean m;
}
