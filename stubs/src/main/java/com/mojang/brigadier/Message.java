// Stand-in for Brigadier's com.mojang.brigadier.Message (stubs/): a text of an error or feedback.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
