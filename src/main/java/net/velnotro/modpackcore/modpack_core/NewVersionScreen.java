/*
 * A class_442 screen announcing a newer modpack version. Its method_25426 adds two centred,
 * non-clickable text lines (the message and the looked-for version text) and two buttons. OK
 * switches to a new class_442(false). Open Link opens downloadwebsite through the same option
 * checks and class_407 prompt as CommonFunctions.openurl, but afterwards goes to a new
 * class_442(false) instead of the previous screen. It reads statics set by
 * ModpackCoreClient.onInitializeClient.
 */
package net.velnotro.modpackcore.modpack_core;

import java.net.URI;
import java.net.URISyntaxException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_407;
import net.minecraft.class_4185;
import net.minecraft.class_442;

@Environment(EnvType.CLIENT)
public class NewVersionScreen extends class_442 {
	public class_4185 okbutton;
	public class_4185 linkbutton;
	public MyTextWidget messagetext;
	public MyTextWidget versiontext;
    public NewVersionScreen() {
        super(true);
    }
    @Override
	protected void method_25426() {
		// Buttons are 200 wide and laid out from the screen centre, with OK 15 and Open Link 40
		// below the midline. For example, on a 400x300 screen OK sits at x 100, y 165.
		okbutton = class_4185
			.method_46430(class_2561.method_43470("OK"), button -> {
				field_22787.method_1507(new class_442(false));
			})
			.method_46434(this.field_22789 / 2 - 100, this.field_22790 / 2 + 15, 200, 20)
			.method_46431();
		linkbutton = class_4185
			.method_46430(class_2561.method_43470("Open Link"), button -> {
				class_310 mc = class_310.method_1551();
				if (!mc.field_1690.method_42429().method_41753()) return;
				try {
					// method_60931 parses the string, and a malformed one lands in the catch,
					// where it is only logged.
					URI uri = class_156.method_60931(ModpackCoreClient.downloadwebsite);
					if (mc.field_1690.method_42431().method_41753()) mc.method_1507(new class_407((confirmed) -> {
						if (confirmed) class_156.method_668().method_673(uri);
						mc.method_1507(new class_442(false));
					}, ModpackCoreClient.downloadwebsite, false));
					else class_156.method_668().method_673(uri);
				}catch (URISyntaxException e) {
					ModpackCoreClient.LOGGER.error("Can't open url for {}", ModpackCoreClient.downloadwebsite, e);
				}
			})
			.method_46434(this.field_22789 / 2 - 100, this.field_22790 / 2 + 40, 200, 20)
			.method_46431();
        // x centres the text by subtracting half its method_1727 width from mid-screen, so a width
        // of 400 with a 120-wide text gives x 140. The null action makes both lines non-clickable.
        messagetext = new MyTextWidget(field_22789 / 2 - field_22793.method_1727(ModpackCoreClient.newversionmsg)/2, field_22790 / 2 - 20, field_22787.field_1755, new ModpackCoreClient.InfoComponent(ModpackCoreClient.newversionmsg), null);
        versiontext = new MyTextWidget(field_22789 / 2 - field_22793.method_1727(ModpackCoreClient.newmodpackversion)/2,field_22790 / 2 , field_22787.field_1755, new ModpackCoreClient.InfoComponent(ModpackCoreClient.newmodpackversion), null);
		this.method_37063(this.okbutton);
		this.method_37063(this.linkbutton);
        this.method_37063(this.messagetext);
        this.method_37063(this.versiontext);

	}


}
