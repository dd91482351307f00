/*
 * Builds one ForgeConfigSpec for the mod's gameplay options in a single static initializer. The
 * shared BUILDER is driven in order: push opens a named section, each define adds one key with its
 * default and returns a ConfigValue handle kept in a static field, and pop closes the section.
 * SPEC is built last, so it holds every key defined above it. Other code reads the settings
 * through these handles' get() once the config file has been loaded.
 */
package net.mcreator.imds_reborn.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class IMDSRebornConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned last in the static block, SPEC fixes the set of keys, their sections and their
     * defaults that the config file is checked against.
     */
    public static final ForgeConfigSpec SPEC;
    /**
     * Each ConfigValue field is a handle rather than a copied value. get() returns the currently
     * loaded setting, so a value reloaded from the file shows up in later reads.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> EASYMODE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SKIPANIM;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEAUTOKILL;
    public static final ForgeConfigSpec.ConfigValue<Boolean> COMMANDCANCELING;
    /**
     * Because this value comes from define rather than a ranged definition, any integer is
     * accepted. The "Range: 1 ~ 1000" text on the key is description only, and a file value such
     * as 0 or 5000 reaches readers unchanged.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> AUTOKILLDIST;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ALWAYSCREATIVE;
    /**
     * This is also an unbounded Integer, so the file may hold any value. That includes the
     * zero-or-lower case the key's text describes, and even numbers or values above 9 reach
     * readers as written.
     */
    public static final ForgeConfigSpec.ConfigValue<Integer> LEFTCLICKDESTRANGE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> LEFTCLICKDESTDROP;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEIMDSFLIGHTMOVE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEIMDSFININVENTORY;
    public static final ForgeConfigSpec.ConfigValue<Boolean> REMOVENEUTRALEFFECTS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> REMOVEBENEFICALEFFECTS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLETPDEL;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEAUTOCOLLECT;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEEXTREMEREACH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> NOREACH;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEAUTOKILLINV;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLECANCELALLEXE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLECANCELALLFUNC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEMOBFREEZE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEALLKILLATK;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEKICK;
    public static final ForgeConfigSpec.ConfigValue<Boolean> PREVENTCHANGEDIMENSION;
    public static final ForgeConfigSpec.ConfigValue<Boolean> CANNOTSEENASENEMY;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEFEKILL;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEGODKILL;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLENOVELIZE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEINFINITYDAMAGE;

    static {
        // Sections map to tables in the file, so keys defined between this push and the matching
        // pop are stored under Misc, for example Misc.EasyRecipe.
        IMDSRebornConfiguration.BUILDER.push("Misc");
        // The config file stores the key string, not the field name, so renaming "EasyRecipe"
        // leaves an existing file's entry unrecognised and the default false is used again. The
        // "Default:" line in the comment text is separate from the define's default, and the two
        // must be changed together to stay in agreement.
        EASYMODE = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Enables an extremely easy recipe for the Infinity Matter Dominator Sword.",
                        "Default: false"
                ).define("EasyRecipe", false);
        // This key is defined without comment(), so it gets no description in the generated file;
        // its default is false.
        SKIPANIM = IMDSRebornConfiguration.BUILDER.define("SkipDeathAnimation", false);
        // Each pop must match a push. A missing pop would nest the next section inside this one
        // and change the path of every key that follows.
        IMDSRebornConfiguration.BUILDER.pop();
        // Section names here contain spaces and a colon, so they appear as quoted table names in
        // the file.
        IMDSRebornConfiguration.BUILDER.push("Infinity Matter Dominator Sword");
        COMMANDCANCELING = IMDSRebornConfiguration.BUILDER
                .comment(
                        "When Kill Mode is activated, this determines whether all command execution is disabled.",
                        "Default: true"
                ).define("KillMode_CommandCanceling", true);
        ALWAYSCREATIVE = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether the player is always in Creative mode while the item is in their inventory.",
                        "Default: false"
                ).define("Always_Creative", false);
        ENABLEIMDSFLIGHTMOVE = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether flight ability is usable when holding the Infinity Matter Dominator Sword in the main hand.",
                        "Default: true"
                ).define("IMDS_EnableFlightMove", true);
        ENABLEIMDSFININVENTORY = IMDSRebornConfiguration.BUILDER
                .comment(
                        "The Infinity Matter Dominator Sword determines whether flight ability is available regardless of its location within the player's inventory.",
                        "Default: false"
                ).define("IMDS_AlwaysAllowFlight", false);
        REMOVENEUTRALEFFECTS = IMDSRebornConfiguration.BUILDER
                .comment(
                        "When the Infinity Matter Dominator Sword is in the player's inventory, it determines whether to remove neutral effects.",
                        "Default: false"
                ).define("IMDS_RemoveNeutralEffects", false);
        REMOVEBENEFICALEFFECTS = IMDSRebornConfiguration.BUILDER
                .comment(
                        "When the Infinity Matter Dominator Sword is in the player's inventory, it determines whether to remove beneficial effects.",
                        "Default: false"
                ).define("IMDS_RemoveBeneficialEffects", false);
        ENABLECANCELALLEXE = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether all /execute commands are disabled when the Infinity Matter Dominator Sword is in the player's inventory.",
                        "Default: false"
                ).define("IMDS_ExecuteCommandCanceling", false);
        ENABLEMOBFREEZE = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether all mobs will freeze while the player is holding the Infinity Matter Dominator Sword.",
                        "Default: true"
                ).define("IMDS_MobFreeze", true);
        ENABLECANCELALLFUNC = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether all /function commands are disabled when the Infinity Matter Dominator Sword is in the player's inventory.",
                        "Default: false"
                ).define("IMDS_FunctionCommandCanceling", false);
        PREVENTCHANGEDIMENSION = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether players will be prevented from traveling to other dimensions.",
                        "Default: false"
                ).define("PreventChangeDimension", false);
        CANNOTSEENASENEMY = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether the player will no longer be targeted by mobs.",
                        "Default: false"
                ).define("CannotSeenAsEnemy", false);
        IMDSRebornConfiguration.BUILDER.pop();
        IMDSRebornConfiguration.BUILDER.push("Infinity Matter Dominator Sword: Mining Abilities");
        LEFTCLICKDESTRANGE = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Changes the block destruction range (X, Y, Z) when left-clicking. If the value is 0 or lower, disables instant block destruction.",
                        "Range: Odd numbers from 1 to 9.",
                        "Default: 1"
                ).define("LeftClickDestroy-DestroyRange", 1);
        LEFTCLICKDESTDROP = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether items drop when blocks are destroyed by the Infinity Matter Dominator Sword.",
                        "Default: true"
                ).define("LeftClickDestroy-ItemDrop", true);
        ENABLEAUTOCOLLECT = IMDSRebornConfiguration.BUILDER
                .comment("Determines whether destroyed blocks are automatically collected.", "Default: true")
                .define("LeftClickDestroy-AutoCollect", true);
        ENABLEEXTREMEREACH = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Enabling this increases reach by 1000000%, while disabling it increases reach by 4 instead.",
                        "Default: true"
                ).define("IMDS_ExtremeReach", true);
        // The two reach keys are stored as independent booleans. The precedence described in the
        // text is decided wherever the two values are read, not in this spec.
        NOREACH = IMDSRebornConfiguration.BUILDER
                .comment(
                        "If enabled, the reach for blocks and entities will be set to 0.",
                        "This configuration takes precedence over IMDS_ExtremeReach.",
                        "Default: false"
                ).define("IMDS_NoReach", false);
        IMDSRebornConfiguration.BUILDER.pop();
        IMDSRebornConfiguration.BUILDER.push("Infinity Matter Dominator Sword: Kill abilities");
        ENABLEAUTOKILL = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether to automatically kill surrounding mobs when held in the main hand.",
                        "Default: true"
                ).define("IMDS_AutoKill", true);
        AUTOKILLDIST = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines the radius within which surrounding mobs are automatically killed when held in the main hand.",
                        "Range: 1 ~ 1000",
                        "Default: 4"
                ).define("IMDS_AutoKillDistance", 4);
        ENABLETPDEL = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Decide whether to activate the ability to teleport an entity to an extreme location and delete it.",
                        "Default: true"
                ).define("IMDS_TeleportRemove", true);
        // The key is named AutoKill_AlwaysActive but is read through ENABLEAUTOKILLINV, and its
        // text covers any main-hand ability, not only auto kill.
        ENABLEAUTOKILLINV = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether an ability that triggers when an item is in the player's main hand will trigger while the item is in the inventory.",
                        "Default: false"
                ).define("AutoKill_AlwaysActive", false);
        ENABLEALLKILLATK = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether to enable an attack that instantly kills all entities while the left mouse button is held down.",
                        "Default: true"
                ).define("EnableAllKillAttack", true);
        ENABLEKICK = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether to enable attacks that kick players.",
                        "Default: false"
                ).define("EnableKick", false);
        // The four Compat_ keys are plain booleans, so defining them needs nothing from the other
        // mods. The spec builds the same whether or not those mods are installed.
        ENABLEFEKILL = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether the kill also uses Fantasy Ending's kill when that mod is loaded.",
                        "Default: true"
                ).define("Compat_FantasyEndingKill", true);
        ENABLEGODKILL = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether the kill also uses Manaita Plus Legacy's god kill when that mod is loaded.",
                        "Default: true"
                ).define("Compat_ManaitaGodKill", true);
        ENABLENOVELIZE = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether the kill also novelizes the target with Hyper Daimc when that mod is loaded.",
                        "Default: true"
                ).define("Compat_HyperdaimcNovelize", true);
        ENABLEINFINITYDAMAGE = IMDSRebornConfiguration.BUILDER
                .comment(
                        "Determines whether the kill also deals Avaritia's infinity damage when that mod is loaded.",
                        "Default: true"
                ).define("Compat_AvaritiaInfinityDamage", true);
        IMDSRebornConfiguration.BUILDER.pop();
        // build runs after every section is popped. Keys added to the public BUILDER after this
        // point are not part of SPEC.
        SPEC = IMDSRebornConfiguration.BUILDER.build();
    }
}
