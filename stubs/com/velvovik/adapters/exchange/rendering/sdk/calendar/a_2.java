// Stand-in for the MRAID renderer's calendar manager holder (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.sdk.calendar;

public class a_2 {
    /** The holder of the calendar helper. */
    public static final a_2 a = new a_2();

    /** The calendar helper ({@code calendar.CalendarHelper}). */
    public Object c;
}
