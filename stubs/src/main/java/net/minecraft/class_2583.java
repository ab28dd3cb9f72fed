// Stand-in for Minecraft's Style: bold and underline only.
package net.minecraft;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(false, false);
    public final boolean bold;
    public final boolean underline;

    private class_2583(boolean bold, boolean underline) {
        this.bold = bold;
        this.underline = underline;
    }
    public class_2583 method_10982(Boolean bold) {
        return new class_2583(bold, underline);
    }
    public class_2583 method_30938(Boolean underline) {
        return new class_2583(bold, underline);
    }
    public class_2583 withparent(class_2583 parent) {
        return new class_2583(bold || parent.bold, underline || parent.underline);
    }
}
