// Stand-in for Minecraft's SoundManager: there is no sound here.
package net.minecraft;

public class class_1144 {
}
