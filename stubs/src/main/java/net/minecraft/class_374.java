// Stand-in for Minecraft's ToastManager: prints each toast it is given.
package net.minecraft;

public class class_374 {
    public void method_1999(class_370 toast) {
        System.out.println("toast: " + toast.title + " " + toast.description + " for " + toast.type.duration() + " ms");
    }
}
