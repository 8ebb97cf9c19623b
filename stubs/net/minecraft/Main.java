// Stand-in for the game: a player at an enchanting table, one command an argument
package net.minecraft;

public class Main {
    public static void main(String[] args) {
        class_1937 world=new class_1937();
        class_3914 context=function -> function.accept(world, new class_2338());
        class_3222 player=new class_3222(world, null, null);
        class_1718 table=null;
        for(String command : args){
            String[] words=command.split(" ");
            class_3222 old=player;
            switch(words[0]){
                case "open" -> table=new class_1718(0, player.field_7514, context);
                case "put" -> table.field_7761.get(Integer.parseInt(words[1])).method_7673(new class_1799(words[2], Integer.parseInt(words[3])));
                case "close" -> {table.method_7595(player);table=null;}
                case "rejoin" -> {player=new class_3222(world, null, null);player.field_7514.method_7397(old.field_7514.method_7384(new class_2499()));}
                case "respawn" -> {player=new class_3222(world, null, null);player.method_14203(old, false);}
            }
            System.out.println(command+": "+player.field_7514.method_7384(new class_2499())+(table==null?"":" table "+table.field_7761.get(1).method_7677()));
        }
    }
}
