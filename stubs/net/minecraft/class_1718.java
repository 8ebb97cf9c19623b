// Stand-in for the game's EnchantmentScreenHandler
package net.minecraft;

public class class_1718 extends class_1703 {
    private final class_3914 field_7813;

    public class_1718(int syncId, class_1661 playerInventory, class_3914 context) {
        super(null, syncId);
        this.field_7813=context;
        this.field_7761.add(new class_1735());
        this.field_7761.add(new class_1735());
    }

    // The mod's close injects here and cancels it
    public void method_7595(class_1657 player) {super.method_7595(player);}
}
