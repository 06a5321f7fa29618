/*
 * Color constants built once when the class loads, by passing ARGB literals through
 * ColorValues.fromArgb to get long color values. ThemePreviewSupport passes them into its default
 * palette.
 */
package app.theme;

import app.graphics.ColorValues;

public abstract class ColorTokens {
    public static final long primary = ColorValues.fromArgb(4294965488L);
    public static final long onPrimary = ColorValues.fromArgb(4294966263L);
    public static final long secondary = ColorValues.fromArgb(4294963424L);
    public static final long surface = ColorValues.fromArgb(4293295650L);
    public static final long background = ColorValues.fromArgb(4292126068L);
    public static final long error = ColorValues.fromArgb(4291394403L);
    public static final long outline = ColorValues.fromArgb(4282263331L);
    public static final long disabled = ColorValues.fromArgb(4286141768L);
    /**
     * Assigned in the static block, which runs after the field initializers above, so every token
     * is ready once the class has loaded.
     */
    public static final long scrim;

    static {
        ColorValues.fromArgb(4288776319L);
        scrim = ColorValues.fromArgb(4292921528L);
    }
}
