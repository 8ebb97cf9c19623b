// Stand-in for the game's PlayerEntity
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 {
    public final class_1661 field_7514=new class_1661();

    /**
     * Ignores its arguments here; the game keeps the world, position and profile.
     */
    public class_1657(class_1937 world, class_2338 blockPos, GameProfile gameProfile) {}
}
