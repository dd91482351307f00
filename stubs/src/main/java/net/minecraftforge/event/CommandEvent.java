// Stand-in for Forge 47's net.minecraftforge.event.CommandEvent (stubs/): posted before a parsed command runs; cancelled, it does not run.
package net.minecraftforge.event;

import com.mojang.brigadier.ParseResults;
import javax.annotation.Nullable;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.eventbus.api.*;

@Cancelable
public class CommandEvent extends Event {
    private final ParseResults<CommandSourceStack> parse;
    @Nullable private Throwable exception;

    public CommandEvent(ParseResults<CommandSourceStack> parse) { this.parse = parse; }

    public ParseResults<CommandSourceStack> getParseResults() { return parse; }
    @Nullable public Throwable getException() { return exception; }
    public void setException(@Nullable Throwable exception) { this.exception = exception; }
}
