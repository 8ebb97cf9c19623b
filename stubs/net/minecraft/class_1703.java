// Stand-in for the game's ScreenHandler
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761=new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {}

    /**
     * Empty here; the game drops any stack still held on the cursor.
     */
    public void method_7595(class_1657 player) {}
}
