// Stand-in for the game's ItemStack
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037=new class_1799("air", 0);
    final String id;
    final int count;

    public class_1799(String id, int count) {this.id=id;this.count=count;}

    /**
     * Only the count decides here; the game also counts an air item as empty.
     */
    public boolean method_7960() {return count<=0;}

    public class_2487 method_7953(class_2487 tag) {
        tag.put("id", id);
        tag.method_10567("Count", (byte)count);
        return tag;
    }

    public static class_1799 method_7915(class_2487 tag) {return new class_1799((String)tag.get("id"), tag.method_10571("Count"));}

    public String toString() {return count+" "+id;}
}
