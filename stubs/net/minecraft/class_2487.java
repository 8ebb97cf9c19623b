// Stand-in for the game's CompoundTag
package net.minecraft;

import java.util.LinkedHashMap;

public class class_2487 extends LinkedHashMap<String, Object> {
    public void method_10567(String key, byte value) {put(key, value);}
    /**
     * Only a stored Byte is returned here; the game also reads other number tags as a byte.
     */
    public byte method_10571(String key) {return get(key) instanceof Byte value?value:0;}
    public boolean method_10545(String key) {return containsKey(key);}
}
