// Stand-in for Minecraft's ItemGroups (class_7706).
package net.minecraft;

public class class_7706 {
    public static final class_2960 field_41060 = new class_2960("minecraft", "tools");
}
