/*
 * An item that drops columns of a chosen block straight down. Sneak-use on a block stores that
 * block in the stack's tag. A normal use, on the server only, reads the stored block and the
 * stack's shape and sinks one column from each position of the shape's footprint around the
 * clicked block. A column keeps placing blocks below itself while shouldPassThrough accepts the
 * block underneath, and it warns the nearest player if it reaches the world's lower limit. The
 * shape name and the selected block live in the stack's tag, which ApgClient, ApgNetwork and Apg
 * also read or write.
 */
package com.dalmevex.apg;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3481;

public class PillarGeneratorItem extends class_1792 {
    /**
     * Must match Apg.SHAPE_KEY, since both classes read and write the same tag entry.
     */
    private static final String SHAPE_KEY = "apg_shape";
    private static final String SELECTED_BLOCK_KEY = "selected_block";

    public PillarGeneratorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        // On the client it returns at once, so blocks and tags change only on the server.
        if (world.method_8608()) {
            return class_1269.field_5811;
        }

        class_2680 clickedBlock = world.method_8320(pos);

        // The branch taken when method_5715 is true stores the clicked block as the selection and
        // places nothing.
        if (player.method_5715()) {
            // 选中方块
            setSelectedBlock(stack, clickedBlock.method_26204());
            player.method_7353(
                    class_2561.method_43469("message.apg.selected_block",
                            clickedBlock.method_26204().method_9518()),
                    true
            );
            return class_1269.field_5812;
        } else {
            // Null means no block has been chosen yet, and the use then fails with a message.
            class_2248 selectedBlock = getSelectedBlock(stack);
            if (selectedBlock != null) {
                Apg.GenerationShape shape = getCurrentShape(stack);
                // The clicked block itself is kept: with the click at y=64 above air down to stone
                // at y=60, blocks go to y=63, 62 and 61.
                generateShape(world, pos, selectedBlock, shape);

                // 发送消息时使用翻译
                player.method_7353(
                        class_2561.method_43469("message.apg.generated_pillar",
                                class_2561.method_43471(shape.getTranslationKey())),
                        true
                );
                return class_1269.field_5812;
            } else {
                player.method_7353(
                        class_2561.method_43471("message.apg.no_block_selected"),
                        true
                );
                return class_1269.field_5814;
            }
        }
    }

    private void generateShape(class_1937 world, class_2338 pos, class_2248 block, Apg.GenerationShape shape) {
        switch (shape) {
            case SINGLE:
                generateVerticalPillar(world, pos, block);
                break;
            case LINE:
                generateLine(world, pos, block);
                break;
            case SQUARE:
                generateSquare(world, pos, block);
                break;
            case CROSS:
                generateCross(world, pos, block);
                break;
        }
    }

    /**
     * Three columns in a row along x, at dx = -1, 0 and 1.
     */
    private void generateLine(class_1937 world, class_2338 centerPos, class_2248 block) {
        for (int dx = -1; dx <= 1; dx++) {
            generateVerticalPillar(world, centerPos.method_10069(dx, 0, 0), block);
        }
    }

    /**
     * A 3x3 footprint, nine columns in all.
     */
    private void generateSquare(class_1937 world, class_2338 centerPos, class_2248 block) {
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                generateVerticalPillar(world, centerPos.method_10069(dx, 0, dz), block);
            }
        }
    }

    /**
     * Five columns: three along x plus the two z-neighbours; d != 0 stops the centre column from
     * being built twice.
     */
    private void generateCross(class_1937 world, class_2338 centerPos, class_2248 block) {
        // 生成十字形
        for (int d = -1; d <= 1; d++) {
            generateVerticalPillar(world, centerPos.method_10069(d, 0, 0), block);
            if (d != 0) {
                generateVerticalPillar(world, centerPos.method_10069(0, 0, d), block);
            }
        }
    }

    /**
     * Each step tests the block below currentPos; if it can be passed, the column moves down and
     * places the block there. It stops at the first block that cannot be passed or once y reaches
     * the value from method_31607. The start position is never replaced.
     */
    private void generateVerticalPillar(class_1937 world, class_2338 startPos, class_2248 block) {
        class_2338 currentPos = startPos;
        while (currentPos.method_10264() > world.method_31607()) {
            class_2680 below = world.method_8320(currentPos.method_10074());
            if (shouldPassThrough(world, currentPos.method_10074(), below)) {
                currentPos = currentPos.method_10074();
                world.method_8652(currentPos, block.method_9564(), 3);
            } else {
                break;
            }
        }
        // True only when the descent reached the lower limit instead of meeting a block, or when
        // the start was already at or below it.
        if (currentPos.method_10264() <= world.method_31607()) {
            sendVoidWarning(world, currentPos);
        }
    }

    public static Apg.GenerationShape getCurrentShape(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt != null && nbt.method_10545(SHAPE_KEY)) {
            // valueOf throws on a stored name that matches no constant.
            return Apg.GenerationShape.valueOf(nbt.method_10558(SHAPE_KEY));
        }
        return Apg.GenerationShape.SINGLE;
    }

    public static void setCurrentShape(class_1799 stack, Apg.GenerationShape shape) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10582(SHAPE_KEY, shape.name());
    }

    public class_2248 getSelectedBlock(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt != null && nbt.method_10545(SELECTED_BLOCK_KEY)) {
            // The block is rebuilt by reading the stored item stack and mapping its item back to a
            // block, so only the block type is kept: placement uses block.method_9564(), not the
            // clicked state.
            return class_2248.method_9503(class_1799.method_7915(nbt.method_10562(SELECTED_BLOCK_KEY)).method_7909());
        }
        return null;
    }

    /**
     * Stores the block as the tag of an item stack made from block.method_8389(), which
     * getSelectedBlock reverses.
     */
    private void setSelectedBlock(class_1799 stack, class_2248 block) {
        class_2487 nbt = stack.method_7948();
        // 以方块对应物品堆的 NBT 形式保存
        class_1799 blockStack = new class_1799(block.method_8389());
        class_2487 blockNbt = new class_2487();
        blockStack.method_7953(blockNbt);
        nbt.method_10566(SELECTED_BLOCK_KEY, blockNbt);
    }

    /**
     * Without the option, only air or a state holding a fluid lets a column descend. With
     * canPassThroughNonFullBlocks on, blocks in the leaf tag and any block that is not a full cube
     * also pass, except the water block. For example, a fence below stops the column by default
     * but is replaced when the option is on.
     */
    private boolean shouldPassThrough(class_1937 world, class_2338 pos, class_2680 state) {
        // 空气或液体
        boolean isAirOrLiquid = state.method_26215() || !state.method_26227().method_15769();

        // 树叶
        boolean isLeaf = state.method_26164(class_3481.field_15503);

        // 根据配置决定非完整方块的穿透行为
        if (Apg.CONFIG.canPassThroughNonFullBlocks) {
            // 水例外处理
            boolean isWater = state.method_26204() == class_2246.field_10382;
            // 非完整方块判断
            boolean isFullCube = state.method_26234(world, pos);
            return isAirOrLiquid || isLeaf || (!isWater && !isFullCube);
        }

        return isAirOrLiquid;
    }

    /**
     * Only a player within 16 blocks of the final position is told, and if none is in range nobody
     * gets a message.
     */
    private void sendVoidWarning(class_1937 world, class_2338 pos) {
        class_1657 nearestPlayer = world.method_18459(
                pos.method_10263(), pos.method_10264(), pos.method_10260(), 16.0, false);
        if (nearestPlayer != null) {
            nearestPlayer.method_7353(
                    class_2561.method_43471("message.apg.void_detected"),
                    true
            );
        }
    }
}
