/*
 * Runs each command through the mod loader and the game driver, captures the one line printed per
 * command, and checks that lapis put in the enchanting table survives closing, saving and
 * reloading, and respawning. After close, the lapis appears in the player's inventory list tagged
 * LapisReserve=0 with no Slot key, and reopening the table puts the count back in its second slot.
 */
package sf.ssf.sfort.mixin;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import loader.Loader;
import org.junit.Test;

public class LapisReserveTest {
    static String[] play(String... commands) throws Exception {
        PrintStream out=System.out;
        ByteArrayOutputStream lines=new ByteArrayOutputStream();
        System.setOut(new PrintStream(lines));
        // System.out is restored in finally, so a run that throws does not leave later output
        // captured.
        try{Loader.main(commands);}finally{System.setOut(out);}
        return lines.toString().split("\n");
    }

    @Test
    public void tableKeepsLapis() throws Exception {
        String[] lines=play("open", "put 0 book 1", "put 1 lapis 7", "close", "open");
        assertTrue(lines[0].endsWith("table 0 air"));
        assertEquals("close: [{LapisReserve=0, id=lapis, Count=7}, {Slot=0, id=book, Count=1}]", lines[3]);
        assertTrue(lines[4].endsWith("table 7 lapis"));
    }

    @Test
    public void saveKeepsLapis() throws Exception {
        String[] lines=play("open", "put 1 lapis 3", "close", "rejoin", "open");
        assertEquals("rejoin: [{LapisReserve=0, id=lapis, Count=3}]", lines[3]);
        assertTrue(lines[4].endsWith("table 3 lapis"));
    }

    @Test
    public void respawnKeepsLapis() throws Exception {
        String[] lines=play("open", "put 1 lapis 5", "close", "respawn", "open");
        assertEquals("open: [{LapisReserve=0, id=lapis, Count=5}] table 5 lapis", lines[4]);
    }
}
