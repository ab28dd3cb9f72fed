// Stand-in for Minecraft's Screen: keeps its widgets, renders them and presses the one under a click.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public class_310 field_22787;
    public class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_4185> children = new ArrayList<>();

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }
    protected void method_25426() {
    }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 widget : children) widget.render(context, mouseX, mouseY, delta);
    }
    public <T extends class_4185> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }
    public void click(int mouseX, int mouseY) {
        for (class_4185 widget : children) {
            if (widget.isover(mouseX, mouseY)) {
                // Null here, where Minecraft passes the client's sound manager; the stub button
                // ignores it.
                widget.method_25354(null);
                widget.method_25306();
                return;
            }
        }
    }
}
