// Stand-in for Minecraft's MutableText: a text whose style can be set.
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(String string, class_2583 style) {
        super(string, style);
    }
}
