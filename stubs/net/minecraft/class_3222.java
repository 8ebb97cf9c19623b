// Stand-in for the game's ServerPlayerEntity
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 {
    public class_3222(class_1937 world, class_2338 blockPos, GameProfile gameProfile) {super(world, blockPos, gameProfile);}

    /**
     * Empty here; the game copies state from the old player to this one.
     */
    public void method_14203(class_3222 oldPlayer, boolean alive) {}
}
