// Stand-in for the game's ScreenHandlerType
package net.minecraft;

public class class_3917<T> {}
