// Stand-in for Minecraft's Rarity (class_1814): only RARE, the one the mod uses.
package net.minecraft;

public enum class_1814 { field_8903 }
