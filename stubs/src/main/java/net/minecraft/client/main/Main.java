// Stand-in for Minecraft's main class: starts the client, then runs the typed commands click X Y, move X Y, join, esc and quit,
// printing the current screen after each.
package net.minecraft.client.main;

import java.util.Scanner;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_433;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class Main {
    /**
     * Unlike Minecraft's main class, which reads launch arguments and runs the game loop, this
     * ignores args and reads typed commands.
     */
    public static void main(String[] args) {
        class_310 client = new class_310();
        int mouseX = 0, mouseY = 0;
        Scanner in = new Scanner(System.in);
        String line = "";
        while (!line.equals("quit")) {
            String[] c = line.trim().split(" +");
            switch (c[0]) {
                case "click", "move" -> {
                    mouseX = Integer.parseInt(c[1]);
                    mouseY = Integer.parseInt(c[2]);
                    if (c[0].equals("click") && client.field_1755 != null) client.field_1755.click(mouseX, mouseY);
                }
                case "join" -> {
                    client.field_1724 = new class_746();
                    client.method_1507(null);
                    client.method_24288();
                }
                case "esc" -> {
                    if (client.field_1724 != null) client.method_1507(client.field_1755 == null ? new class_433() : null);
                }
            }
            System.out.println("screen: " + (client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName()));
            if (client.field_1755 != null) client.field_1755.method_25394(new class_332(), mouseX, mouseY, 0);
            line = in.hasNextLine() ? in.nextLine() : "quit";
        }
        if (client.field_1724 != null) ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(new MinecraftServer());
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client);
    }
}
