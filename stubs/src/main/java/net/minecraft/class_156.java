// Stand-in for Minecraft's Util: parses links, and the operating system's browser prints what it opens.
package net.minecraft;

import java.net.URI;
import java.net.URISyntaxException;

public class class_156 {
    private static final class_158 os = new class_158();

    public static class_158 method_668() {
        return os;
    }
    public static URI method_60931(String link) throws URISyntaxException {
        URI uri = new URI(link);
        if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) throw new URISyntaxException(link, "Unsupported protocol");
        return uri;
    }

    public static class class_158 {
        public void method_673(URI uri) {
            System.out.println("browser: " + uri);
        }
    }
}
