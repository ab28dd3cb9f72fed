// Stand-in for Minecraft's ClientPlayNetworkHandler: prints each chat message or command it sends.
package net.minecraft;

public class class_634 {
    public void method_45729(String message) {
        System.out.println("chat sent: " + message);
    }
    public void method_45730(String command) {
        System.out.println("command sent: " + command);
    }
}
