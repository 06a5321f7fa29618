/*
 * Holds two constant int arrays of attribute ids, one named for size attributes and one for color
 * attributes.
 */
package app.resources;

public abstract class AttrIds {
    public static final int[] sizeAttrs = {2130837529, 2130837530, 2130837531, 2130837532, 2130837533, 2130837534,
            2130837535};
    public static final int[] colorAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130837528, 2130837536,
            2130837537, 2130837538, 2130837588};
}
