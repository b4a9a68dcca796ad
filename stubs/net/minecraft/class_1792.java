// Stand-in for Minecraft's Item (class_1792) and its Settings.
package net.minecraft;

public class class_1792 {
    class_2248 block;

    public class_1792(class_1793 settings) {
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public static class class_1793 {
    }
}
