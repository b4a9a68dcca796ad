/*
 * Client entry point that binds a key, left Alt by default, and checks it at the end of every
 * client tick. Each press made while the player holds a PillarGeneratorItem advances the shape on
 * the local stack, shows the new shape's name to the player, and sends an empty request to the
 * server. The server then advances its own copy with the same rule, so the two sides agree only
 * while both copies start from the same shape.
 */
package com.dalmevex.apg;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ApgClient implements ClientModInitializer {
    /**
     * Assigned in onInitializeClient and read by the tick callback registered there.
     */
    private static class_304 switchShapeKey;

    @Override
    public void onInitializeClient() {
        // 注册按键绑定
        switchShapeKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.apg.switch_shape", // 翻译键
                class_3675.class_307.field_1668, // 键类型
                GLFW.GLFW_KEY_LEFT_ALT, // 默认键位 (左 Alt 键)
                "category.apg.keys" // 按键分类
        ));

        // 注册按键事件处理
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // A while loop, not an if, so that every press this check reports in one tick is
            // handled, each one advancing the shape by one step.
            while (switchShapeKey.method_1436()) {
                // Presses that arrive while there is no client player are consumed and ignored.
                if (client.field_1724 != null) {
                    class_1799 stack = client.field_1724.method_6047();
                    if (stack.method_7909() instanceof PillarGeneratorItem) {
                        // 在本地切换形状（用于即时反馈）
                        Apg.GenerationShape currentShape = PillarGeneratorItem.getCurrentShape(stack);
                        // Worked example: from CROSS, ordinal 3, (3 + 1) % 4 = 0 gives SINGLE.
                        Apg.GenerationShape nextShape = Apg.GenerationShape.values()[(currentShape.ordinal() + 1) % Apg.GenerationShape.values().length];
                        PillarGeneratorItem.setCurrentShape(
                                stack,
                                nextShape
                        );

                        // 显示客户端消息
                        client.field_1724.method_7353(
                                class_2561.method_43469("message.apg.current_shape",
                                        class_2561.method_43471(nextShape.getTranslationKey())),
                                true
                        );

                        // 发送网络包通知服务器
                        ApgNetwork.sendShapeSwitchRequest();
                    }
                }
            }
        });
    }
}
