// Stand-in for Minecraft's ClientPlayerEntity: the player in a world, with its network handler.
package net.minecraft;

public class class_746 {
    public final class_634 field_3944 = new class_634();
}
