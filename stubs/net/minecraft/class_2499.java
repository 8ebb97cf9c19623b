// Stand-in for the game's ListTag of compounds
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2487> {
    public class_2487 method_10602(int index) {return get(index);}
    public class_2487 method_10536(int index) {return remove(index);}
    public boolean method_10606(int index, class_2487 tag) {set(index, tag);return true;}
}
