/*
 * Builds, once in the static initializer, two int tables that map an enum constant's ordinal to a
 * small case number, one for TopCapMode and one for NumberInputType. Code can index a table with
 * ordinal() and branch on the stored number.
 */
package app.bridge;

import model.NumberInputType;
import model.TopCapMode;

// Ordinal lookup tables used by switch statements over enums.
public abstract class EnumSwitchMaps {
    /**
     * TopCapMode ordinals 0 to 4 map in order to 1 to 5.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * NumberInputType ordinals are not in order; for example, ordinal 4 gives 3, ordinal 3 gives 5
     * and ordinal 2 gives 6.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by the enum's constant count; any slot not written below stays 0.
        int[] topCapModes = new int[TopCapMode.values().length];
        try {
            topCapModes[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            topCapModes[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            topCapModes[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            topCapModes[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            topCapModes[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = topCapModes;
        int[] inputTypes = new int[NumberInputType.values().length];
        try {
            inputTypes[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[4] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[3] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[2] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            inputTypes[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = inputTypes;
    }
}
