/*
 * Names the mod's packet channels and handles the shape-switch request. The client sends an empty
 * packet on SHAPE_SWITCH_PACKET, and the server, on its own thread, advances the shape stored on
 * the sender's main-hand stack if that stack is a PillarGeneratorItem.
 */
package com.dalmevex.apg;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class ApgNetwork {
    public static final class_2960 SHAPE_SWITCH_PACKET = new class_2960("apg", "shape_switch");
    public static final class_2960 CONFIG_SYNC_PACKET = new class_2960("apg", "config_sync");

    public static void registerServerReceivers() {
        // 接收客户端发来的形状切换请求
        ServerPlayNetworking.registerGlobalReceiver(SHAPE_SWITCH_PACKET, (server, player, handler, buf, sender) -> {
            // The receiver does not run on the server's main thread, so the stack edit is
            // scheduled through server.execute.
            server.execute(() -> {
                class_1799 stack = player.method_6047();
                // Checked again on the server, because the item in hand may have changed since the
                // client sent the request.
                if (stack.method_7909() instanceof PillarGeneratorItem) {
                    // 在服务器端切换形状
                    Apg.GenerationShape currentShape = PillarGeneratorItem.getCurrentShape(stack);
                    // Same ordinal + 1 mod 4 step as ApgClient, so the two sides stay in step.
                    Apg.GenerationShape nextShape = Apg.GenerationShape.values()[(currentShape.ordinal() + 1) % Apg.GenerationShape.values().length];
                    PillarGeneratorItem.setCurrentShape(
                            stack,
                            nextShape
                    );
                }
            });
        });
    }

    public static void sendShapeSwitchRequest() {
        // The empty buffer is enough, because the packet's arrival is the whole request.
        ClientPlayNetworking.send(SHAPE_SWITCH_PACKET, PacketByteBufs.create());
    }
}
