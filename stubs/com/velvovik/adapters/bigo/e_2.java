// Stand-in for the mediation SDK's Bigo native agent (obfuscated; the Bigo adapter is not part of this copy).
package com.velvovik.adapters.bigo;

public class e_2 {
    /** The loaded Bigo ad. */
    public Object t;
    /** The native content built from it. */
    public Object u;
    /** The asset holder the content came from. */
    public Object v;
    /** The requested ad size. */
    public Object size;
}
