// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public class class_3532 {
    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }
}
