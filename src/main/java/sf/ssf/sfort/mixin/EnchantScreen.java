/*
 * Keeps the lapis in slot 1 of class_1718 in a reserve on the player's inventory rather than in
 * the container. When the container is built, the reserve is read from the LapisReserve entry of
 * the list that method_7384 fills and placed in slot 1. In method_7595 the slot is written back to
 * that entry and the list is reloaded through method_7397 before the original body is cancelled.
 */
package sf.ssf.sfort.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Surrogate;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1718.class)
public class EnchantScreen extends class_1703 {
    @Shadow
    private final class_3914 field_7813;

    protected EnchantScreen(class_3917<?> type, int syncId, class_1263 inventory, class_3914 context) {
        super(type, syncId);
        this.field_7813=context;
    }

    // Fill the lapis slot from the player's stored reserve
    @Inject(method = "<init>*",
            at = @At("RETURN")
    )
    public void open(int syncId, class_1661 playerInventory, class_3914 context, CallbackInfo info) {
        // The LapisReserve entry comes from PlayerReserve's hook on method_7384; if none is found,
        // slot 1 keeps its stack.
        class_2499 tags=playerInventory.method_7384(new class_2499());
        for(int i=0;i<tags.size();++i){
            class_2487 compoundTag=tags.method_10602(i);
            if(compoundTag.method_10545("LapisReserve")){
                class_1799 lapis=class_1799.method_7915(compoundTag);
                this.field_7761.get(1).method_7673(lapis);
                break;
            }
        }
    }
    
    // Keep the lapis in the player's reserve instead of returning it, and give back only the item slot
    @Inject(method = "method_7595",
            at = @At("HEAD"),
            cancellable = true
    )
    public void close(class_1657 player, CallbackInfo info) {
        class_2499 tag=player.field_7514.method_7384(new class_2499());
        class_2487 compoundTag=new class_2487();
        // Lookups only pass this key to method_10545, so the byte value is never read.
        compoundTag.method_10567("LapisReserve", (byte)0);
        this.field_7761.get(1).method_7677().method_7953(compoundTag);
        for(int i=0;i<tag.size();++i){
            if(tag.method_10602(i).method_10545("LapisReserve")){
                tag.method_10606(i, compoundTag);
                break;
            }
        }
        // PlayerReserve's hook on method_7397 moves the entry into lapisreserve, so this must run
        // before super.method_7595.
        player.field_7514.method_7397(tag);
        super.method_7595(player);
        // The cancelled original does not return slot 0, so its stack goes to method_7398 here.
        this.field_7813.method_17393((world, blockPos) -> player.field_7514.method_7398(world, this.field_7761.get(0).method_7677()));
        info.cancel();
    }

    /**
     * Returns false for every player.
     */
    @Surrogate
    public boolean method_7597(class_1657 player) {return false;}
}
