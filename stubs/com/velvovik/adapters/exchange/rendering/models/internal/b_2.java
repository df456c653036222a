// Stand-in for the MRAID renderer's MRAID event (obfuscated internal): the command and its parameter.
package com.velvovik.adapters.exchange.rendering.models.internal;

public class b_2 {
    /** Command, such as "expand". */
    public String a;
    /** Its parameter: a URL or JSON. */
    public String b;

    public b_2(String command, String parameter) {
        this.a = command;
        this.b = parameter;
    }
}
