/*
 * Mixin on MinecraftServer that hooks the start of loadWorld with an empty handler, leaving server
 * behaviour unchanged.
 */
package com.dalmevex.apg.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ApgMixin {
    /**
     * HEAD runs the handler before the first instruction of loadWorld.
     */
    @Inject(
        at = @At(value = "HEAD"),
        method = "loadWorld")
    private void init(final CallbackInfo info) {
        // Пример инжекта
    }
}
