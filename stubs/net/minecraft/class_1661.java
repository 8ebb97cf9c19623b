// Stand-in for the game's PlayerInventory
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] field_7547=new class_1799[36];

    public class_1661() {Arrays.fill(field_7547, class_1799.field_8037);}

    /**
     * Only the 36 main slots are written here; the game also writes armor and offhand slots.
     */
    public class_2499 method_7384(class_2499 tag) {
        for(int i=0;i<field_7547.length;++i){
            if(!field_7547[i].method_7960()){
                class_2487 compoundTag=new class_2487();
                compoundTag.method_10567("Slot", (byte)i);
                tag.add(field_7547[i].method_7953(compoundTag));
            }
        }
        return tag;
    }

    public void method_7397(class_2499 tag) {
        Arrays.fill(field_7547, class_1799.field_8037);
        for(class_2487 compoundTag : tag){
            int slot=compoundTag.method_10571("Slot")&255;
            class_1799 stack=class_1799.method_7915(compoundTag);
            if(!stack.method_7960()&&slot<field_7547.length) field_7547[slot]=stack;
        }
    }

    public void method_7398(class_1937 world, class_1799 stack) {
        for(int i=0;i<field_7547.length;++i){
            if(field_7547[i].method_7960()){field_7547[i]=stack;return;}
        }
    }
}
