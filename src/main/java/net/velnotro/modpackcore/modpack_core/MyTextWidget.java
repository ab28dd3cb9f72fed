/*
 * A text-only class_7077 widget that draws one InfoComponent's text in that component's colour.
 * Its width comes from the text and its height is 10. It is clickable only when a press action is
 * given; otherwise both pressing and the click sound are suppressed. While hovered, a clickable
 * widget draws a restyled copy of its text.
 */
package net.velnotro.modpackcore.modpack_core;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1144;
import net.minecraft.class_2561;
import net.minecraft.class_2564;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7077;

@Environment(EnvType.CLIENT)
public class MyTextWidget extends class_7077 {
    private final boolean clickable;
    private final class_327 textRenderer;
    private final class_2561 text;
	private final int color;
	public final class_2561 hoverText;
    public MyTextWidget(int x, int y, class_437 screen, ModpackCoreClient.InfoComponent te, class_4185.class_4241 pa) {
        super(x, y, te.getWidth(), 10, te.getText(), pa, ModpackCoreClient.InfoComponent.mc.field_1772);
        this.textRenderer = class_310.method_1551().field_1772;
        this.text = te.getText();
		this.color = te.getColor();
        this.clickable = pa != null;
        // The copy comes from method_27661, so styling it for hover leaves the shared text
        // unchanged.
        if (clickable) this.hoverText = class_2564.method_10889(text.method_27661(), class_2583.field_24360.method_30938(true));
        else this.hoverText = text;
    }

    @Override
    public void method_25306() {
        if (clickable) super.method_25306();
    }
    @Override
    public void method_25354(class_1144 soundManager) {
        if (clickable) super.method_25354(soundManager);
    }
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        
		class_2561 text = this.method_25367() ? hoverText : this.text;
        // Alpha field_22765 is scaled by 255 and shifted into the top byte over the RGB colour.
        // For example, alpha 1.0 with 0xFFFFFF gives 0xFFFFFFFF.
        context.method_27535(this.textRenderer, text, this.method_46426(), this.method_46427(), this.color | class_3532.method_15386(this.field_22765 * 255.0F) << 24);
    }
}
