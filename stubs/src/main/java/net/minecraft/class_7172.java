// Stand-in for Minecraft's SimpleOption: holds one value.
package net.minecraft;

public record class_7172<T>(T method_41753) {
}
