// Stand-in for Forge 47's net.minecraftforge.common.crafting.CraftingHelper (stubs/): the condition serializers by id (an id registered again is refused, as in Forge 47), and the reading of a JSON "conditions" array (every condition must hold).
package net.minecraftforge.common.crafting;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.*;

public class CraftingHelper {
    private static final Map<ResourceLocation, IConditionSerializer<?>> conditions = new HashMap<>();

    public static IConditionSerializer<?> register(IConditionSerializer<?> serializer) {
        if (conditions.containsKey(serializer.getID())) throw new IllegalStateException("Duplicate recipe condition serializer: " + serializer.getID());
        conditions.put(serializer.getID(), serializer);
        return serializer;
    }

    public static ICondition getCondition(JsonObject json) {
        // A missing or non-string type fails with this text; Forge reads the type through
        // GsonHelper, whose error text differs.
        if (!json.has("type") || !json.get("type").isJsonPrimitive()) throw new JsonSyntaxException("Condition is missing \"type\"");
        ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
        IConditionSerializer<?> serializer = conditions.get(type);
        if (serializer == null) throw new JsonSyntaxException("Unknown condition type: " + type);
        return serializer.read(json);
    }

    public static boolean processConditions(JsonObject json, String memberName, ICondition.IContext context) {
        if (!json.has(memberName)) return true;
        JsonElement e = json.get(memberName);
        if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + memberName + " to be a JsonArray");
        return processConditions(e.getAsJsonArray(), context);
    }

    public static boolean processConditions(JsonArray conditions, ICondition.IContext context) {
        for (int x = 0; x < conditions.size(); x++) {
            if (!conditions.get(x).isJsonObject()) throw new JsonSyntaxException("Conditions must be an array of JsonObjects");
            if (!getCondition(conditions.get(x).getAsJsonObject()).test(context)) return false;
        }
        return true;
    }
}
