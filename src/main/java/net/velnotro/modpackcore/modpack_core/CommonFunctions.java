/*
 * Two static helpers used by client screens. copy2clipboard passes data to the client's
 * field_1774, shows a toast that repeats the text, and then sets the current screen field_1755
 * again. openurl parses a URL and, if the first option check passes, either opens it directly or
 * first shows a class_407 prompt that returns to the previous screen afterwards.
 */
package net.velnotro.modpackcore.modpack_core;

import java.net.URI;
import java.net.URISyntaxException;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_370;
import net.minecraft.class_407;

public class CommonFunctions {
	public static void copy2clipboard(String data, class_310 client, class_332 context) {
        client.field_1774.method_1455(data);
		var toastmanager = client.method_1566();
		var toast = new class_370(new class_370.class_9037(2000L), class_2561.method_30163("Text copied to clipboard!"), class_2561.method_30163(data));
		toastmanager.method_1999(toast);
		// The toast is queued with toastmanager and also drawn once right away, at time 0, with the
		// caller's context.
		toast.method_1986(context, toastmanager, 0L);
        client.method_1507(client.field_1755);
	}
    public static void openurl(String url, class_310 client) {
        // If this option is off, the method returns quietly and logs nothing.
        if (!client.field_1690.method_42429().method_41753()) return;
        try {
            URI uri = new URI(url);
            if (client.field_1690.method_42431().method_41753()) {
                // The screen is captured before the prompt replaces it, so the callback can return
                // to it whether or not the user confirmed.
                var currentscreen = client.field_1755;
                client.method_1507(new class_407((confirmed) -> {
                    if (confirmed) class_156.method_668().method_673(uri);
                    client.method_1507(currentscreen);
                }, url, false));
            }else class_156.method_668().method_673(uri);
        }catch (URISyntaxException e) {
            // A malformed URL is only logged; no screen changes.
            ModpackCoreClient.LOGGER.error("Can't open url for {}", url, e);
        }
    }
}
