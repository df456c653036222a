// Stand-in for the MRAID renderer's calendar manager holder (obfuscated internal).
package com.velvovik.adapters.exchange.rendering.sdk.calendar;

public class CalendarManagerHolder {
    /** The holder of the calendar helper. */
    public static final CalendarManagerHolder a = new CalendarManagerHolder();

    /** The calendar helper ({@code calendar.CalendarHelper}). */
    public Object c;
}
