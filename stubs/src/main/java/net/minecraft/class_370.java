// Stand-in for Minecraft's SystemToast: a title and a description, drawn in the top right corner.
package net.minecraft;

public class class_370 {
    final class_9037 type;
    final class_2561 title;
    final class_2561 description;

    public class_370(class_9037 type, class_2561 title, class_2561 description) {
        this.type = type;
        this.title = title;
        this.description = description;
    }
    public void method_1986(class_332 context, class_374 manager, long startTime) {
        context.method_27535(class_310.method_1551().field_1772, title, 178, 7, 0xFFFFFF00);
        context.method_27535(class_310.method_1551().field_1772, description, 178, 18, 0xFFFFFFFF);
    }

    public record class_9037(long duration) {
    }
}
