/*
 * Adds a lapisreserve stack to class_1661 and carries it through the list form used by method_7384
 * and method_7397. It is saved as one extra entry marked with a LapisReserve key, and on load it
 * is taken out before the other entries are read.
 */
package sf.ssf.sfort.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1661.class)
public class PlayerReserve {
    @Dynamic
    public class_1799 lapisreserve=class_1799.field_8037;

    @Inject(method = "method_7384",
            at = @At("HEAD")
    )
    public void serialize(class_2499 tag, CallbackInfoReturnable info) {
        class_2487 compoundTag=new class_2487();
        compoundTag.method_10567("LapisReserve", (byte)0);
        this.lapisreserve.method_7953(compoundTag);
        // Added at HEAD, so this entry comes before whatever the original method writes into the
        // same list.
        tag.add(compoundTag);
    }

    // Read the reserve entry and remove it so it isn't loaded as a regular slot
    @Inject(method = "method_7397",
            at = @At("HEAD"),
            cancellable = true
    )
    public void deserialize(class_2499 tag, CallbackInfo info) {
        for(int i=0;i<tag.size();++i){
            class_2487 compoundTag=tag.method_10602(i);
            if(compoundTag.method_10545("LapisReserve")){
                this.lapisreserve=class_1799.method_7915(compoundTag);
                // Removing shifts the later indices down, which is why the loop stops at once;
                // with no entry, lapisreserve keeps its old value.
                tag.method_10536(i);
                break;
            }
        }
    }
}
