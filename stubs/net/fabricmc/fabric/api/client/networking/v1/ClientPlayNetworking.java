// Replacement for Fabric API's ClientPlayNetworking: packets go to the server the host connected.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    private static MinecraftServer server;
    private static class_1657 player;

    public static void connect(MinecraftServer server, class_1657 player) {
        ClientPlayNetworking.server = server;
        ClientPlayNetworking.player = player;
    }

    /** A channel with no receiver drops the packet. */
    public static void send(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.RECEIVERS.get(channel);
        if (receiver != null) {
            // Handler and response sender are null here, unlike Fabric's.
            receiver.receive(server, player, null, buf, null);
        }
    }
}
