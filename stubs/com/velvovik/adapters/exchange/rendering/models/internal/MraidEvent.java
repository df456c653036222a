// Stand-in for the MRAID renderer's MRAID event (obfuscated internal): the command and its parameter.
package com.velvovik.adapters.exchange.rendering.models.internal;

public class MraidEvent {
    /** Command, such as "expand". */
    public String a;
    /** Its parameter: a URL or JSON. */
    public String b;

    public MraidEvent(String command, String parameter) {
        this.a = command;
        this.b = parameter;
    }
}
