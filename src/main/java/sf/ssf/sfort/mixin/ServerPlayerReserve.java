/*
 * Copies the lapis reserve when method_14203 runs with an old player. The old inventory's
 * LapisReserve entry replaces the one in this inventory's list. That list is then loaded back
 * through method_7397, whose hook in PlayerReserve sets lapisreserve. If the old inventory has no
 * such entry, nothing changes.
 */
package sf.ssf.sfort.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Surrogate;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerReserve extends class_1657 {
    public ServerPlayerReserve(class_1937 world, class_2338 blockPos, GameProfile gameProfile) {
        super(world, blockPos, gameProfile);
    }

    // Carry the lapis reserve over from the old player entity
    @Inject(method = "method_14203",
            at = @At("TAIL")
    )
    public void copyFrom(class_3222 oldPlayer, boolean alive, CallbackInfo info) {
        class_2499 tags=oldPlayer.field_7514.method_7384(new class_2499());
        for(int i=0;i<tags.size();++i){
            class_2487 compoundTag=tags.method_10602(i);
            if(compoundTag.method_10545("LapisReserve")){
                // This player's own list is reloaded, so every slot except the reserve keeps its
                // current contents.
                class_2499 tag=this.field_7514.method_7384(new class_2499());
                for(int j=0;j<tag.size();++j){
                    class_2487 entry=tag.method_10602(j);
                    if(entry.method_10545("LapisReserve")){
                        tag.method_10606(j, compoundTag);
                        break;
                    }
                }
                this.field_7514.method_7397(tag);
                return;
            }
        }
    }

    /**
     * Returns false, and so does method_7337 below.
     */
    @Surrogate
    public boolean method_7325() {return false;}

    @Surrogate
    public boolean method_7337() {return false;}
}
