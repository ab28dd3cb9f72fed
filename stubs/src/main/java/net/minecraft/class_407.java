// Stand-in for Minecraft's ConfirmLinkScreen: asks before a link is opened.
package net.minecraft;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

public class class_407 extends class_410 {
    public class_407(BooleanConsumer callback, String link, boolean trusted) {
        super(callback, class_2561.method_30163("Open this link?"), class_2561.method_30163(link));
    }
}
