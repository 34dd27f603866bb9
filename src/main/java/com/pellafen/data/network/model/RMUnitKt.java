/*
 * Holds the app's fixed table of measuring units, built once when the class loads and returned by
 * getUnits. Each RMUnit is given a singular name, its RMUnitSystem, an optional plural and an
 * optional Conversion to another unit. Entries are sorted by singular name, so a new unit belongs
 * at its alphabetical place. A null plural shows up on units such as g, ml and tbsp, and every
 * ORIGINAL unit, along with METRIC and IMPERIAL ones like cm, foot and metre, passes a null
 * conversion.
 */
package com.pellafen.data.network.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Its only state is the static units list, which the field initializer fills before getUnits can
 * first run.
 */
public final class RMUnitKt {

    /**
     * Each Conversion target is also a unit name in this list (ml, cup, g, ounce, pound, litre),
     * so renaming a unit means renaming the matching targets too. The factor reads as target units
     * per one source unit: one cup gives 236.588 ml, so two cups give 473.176 ml. Targets are not
     * mirrored in every case: kg points to pound while pound points to g, and litre points to cup
     * while cup points to ml. The third Conversion argument is 0 exactly where the target is ml or
     * g, and 1 elsewhere.
     */
    private static final List<RMUnit> units = CollectionsKt.listOf(new RMUnit[] {
            new RMUnit("assortment", RMUnitSystem.ORIGINAL, "assortments", null),
            new RMUnit("bag", RMUnitSystem.ORIGINAL, "bags", null),
            new RMUnit("ball", RMUnitSystem.ORIGINAL, "balls", null),
            new RMUnit("bar", RMUnitSystem.ORIGINAL, "bars", null),
            new RMUnit("block", RMUnitSystem.ORIGINAL, "blocks", null),
            new RMUnit("bottle", RMUnitSystem.ORIGINAL, "bottles", null),
            new RMUnit("bowl", RMUnitSystem.ORIGINAL, "bowls", null),
            new RMUnit("box", RMUnitSystem.ORIGINAL, "boxes", null),
            new RMUnit("bulb", RMUnitSystem.ORIGINAL, "bulbs", null),
            new RMUnit("bunch", RMUnitSystem.ORIGINAL, "bunches", null),
            new RMUnit("bushel", RMUnitSystem.ORIGINAL, "bushels", null),
            new RMUnit("can", RMUnitSystem.ORIGINAL, "cans", null),
            new RMUnit("cap", RMUnitSystem.ORIGINAL, "caps", null),
            new RMUnit("carton", RMUnitSystem.ORIGINAL, "cartons", null),
            new RMUnit("celcius", RMUnitSystem.METRIC, null, null),
            new RMUnit("clove", RMUnitSystem.ORIGINAL, "cloves", null),
            new RMUnit("cm", RMUnitSystem.METRIC, "cms", null),
            new RMUnit("cob", RMUnitSystem.ORIGINAL, "cobs", null),
            new RMUnit("container", RMUnitSystem.ORIGINAL, "containers", null),
            new RMUnit("cube", RMUnitSystem.ORIGINAL, "cubes", null),
            new RMUnit("cup", RMUnitSystem.IMPERIAL, "cups", new Conversion("ml", 236.588, 0)),
            new RMUnit("dash", RMUnitSystem.ORIGINAL, "dashes", null),
            new RMUnit("dessertspoon", RMUnitSystem.ORIGINAL, "dessertspoons", null),
            new RMUnit("dl", RMUnitSystem.METRIC, null, null),
            new RMUnit("dozen", RMUnitSystem.ORIGINAL, "dozens", null),
            new RMUnit("drizzle", RMUnitSystem.ORIGINAL, "drizzles", null),
            new RMUnit("drop", RMUnitSystem.ORIGINAL, "drops", null),
            new RMUnit("farenheit", RMUnitSystem.IMPERIAL, null, null),
            new RMUnit("few", RMUnitSystem.ORIGINAL, null, null),
            new RMUnit("fillet", RMUnitSystem.ORIGINAL, "fillets", null),
            new RMUnit("fluid ounce", RMUnitSystem.IMPERIAL, "fluid ounces", new Conversion("ml", 29.5735, 0)),
            new RMUnit("foot", RMUnitSystem.IMPERIAL, "feet", null),
            new RMUnit("g", RMUnitSystem.METRIC, null, new Conversion("ounce", 0.035274, 1)),
            new RMUnit("gallon", RMUnitSystem.IMPERIAL, null, new Conversion("litre", 3.785, 1)),
            new RMUnit("glass", RMUnitSystem.ORIGINAL, "glasses", null),
            new RMUnit("handful", RMUnitSystem.ORIGINAL, "handfuls", null),
            new RMUnit("head", RMUnitSystem.ORIGINAL, "heads", null),
            new RMUnit("heap", RMUnitSystem.ORIGINAL, "heaps", null),
            new RMUnit("inch", RMUnitSystem.IMPERIAL, "inches", null),
            new RMUnit("jar", RMUnitSystem.ORIGINAL, "jars", null),
            new RMUnit("kg", RMUnitSystem.METRIC, "kgs", new Conversion("pound", 2.20462, 1)),
            new RMUnit("knob", RMUnitSystem.ORIGINAL, "knobs", null),
            new RMUnit("ladle", RMUnitSystem.ORIGINAL, "ladles", null),
            new RMUnit("leaf", RMUnitSystem.ORIGINAL, "leaves", null),
            new RMUnit("litre", RMUnitSystem.METRIC, "litres", new Conversion("cup", 4.22675, 1)),
            new RMUnit("loaf", RMUnitSystem.ORIGINAL, "loaves", null),
            new RMUnit("metre", RMUnitSystem.METRIC, "metres", null),
            new RMUnit("milligram", RMUnitSystem.METRIC, "milligrams", null),
            new RMUnit("ml", RMUnitSystem.METRIC, null, new Conversion("cup", 0.00422675, 1)),
            new RMUnit("ounce", RMUnitSystem.IMPERIAL, "ounces", new Conversion("g", 28.35, 0)),
            new RMUnit("pack", RMUnitSystem.ORIGINAL, "packs", null),
            new RMUnit("package", RMUnitSystem.ORIGINAL, "packages", null),
            new RMUnit("packet", RMUnitSystem.ORIGINAL, "packets", null),
            new RMUnit("part", RMUnitSystem.ORIGINAL, "parts", null),
            new RMUnit("piece", RMUnitSystem.ORIGINAL, "pieces", null),
            new RMUnit("pinch", RMUnitSystem.ORIGINAL, "pinches", null),
            new RMUnit("pint", RMUnitSystem.IMPERIAL, "pints", new Conversion("litre", 0.473, 1)),
            new RMUnit("pound", RMUnitSystem.IMPERIAL, "pounds", new Conversion("g", 453.592, 0)),
            new RMUnit("punnet", RMUnitSystem.ORIGINAL, "punnets", null),
            new RMUnit("quantity", RMUnitSystem.ORIGINAL, "quantities", null),
            new RMUnit("quart", RMUnitSystem.IMPERIAL, "quarts", new Conversion("litre", 0.946, 1)),
            new RMUnit("rack", RMUnitSystem.ORIGINAL, "racks", null),
            new RMUnit("rasher", RMUnitSystem.ORIGINAL, "rashers", null),
            new RMUnit("rib", RMUnitSystem.ORIGINAL, "ribs", null),
            new RMUnit("scoop", RMUnitSystem.ORIGINAL, "scoops", null),
            new RMUnit("segment", RMUnitSystem.ORIGINAL, "segments", null),
            new RMUnit("serve", RMUnitSystem.ORIGINAL, "serves", null),
            new RMUnit("serving", RMUnitSystem.ORIGINAL, "servings", null),
            new RMUnit("sheet", RMUnitSystem.ORIGINAL, "sheets", null),
            new RMUnit("shot", RMUnitSystem.ORIGINAL, "shots", null),
            new RMUnit("slice", RMUnitSystem.ORIGINAL, "slices", null),
            new RMUnit("splash", RMUnitSystem.ORIGINAL, "splashes", null),
            new RMUnit("spoon", RMUnitSystem.ORIGINAL, "spoons", null),
            new RMUnit("spoonful", RMUnitSystem.ORIGINAL, null, null),
            new RMUnit("sprig", RMUnitSystem.ORIGINAL, "sprigs", null),
            new RMUnit("sprinkle", RMUnitSystem.ORIGINAL, "sprinkles", null),
            new RMUnit("square centimetre", RMUnitSystem.METRIC, "square centimetres", null),
            new RMUnit("square foot", RMUnitSystem.IMPERIAL, "square feet", null),
            new RMUnit("square inch", RMUnitSystem.IMPERIAL, "square inches", null),
            new RMUnit("square metre", RMUnitSystem.METRIC, "square metres", null),
            new RMUnit("square yard", RMUnitSystem.IMPERIAL, "square yards", null),
            new RMUnit("squeeze", RMUnitSystem.ORIGINAL, "squeezes", null),
            new RMUnit("stalk", RMUnitSystem.ORIGINAL, "stalks", null),
            new RMUnit("stem", RMUnitSystem.ORIGINAL, "stems", null),
            new RMUnit("stick", RMUnitSystem.ORIGINAL, "sticks", null),
            new RMUnit("strip", RMUnitSystem.ORIGINAL, "strips", null),
            new RMUnit("tbsp", RMUnitSystem.IMPERIAL, null, new Conversion("ml", 14.7868, 0)),
            new RMUnit("thumb", RMUnitSystem.ORIGINAL, "thumbs", null),
            new RMUnit("tin", RMUnitSystem.ORIGINAL, "tins", null),
            new RMUnit("tsp", RMUnitSystem.IMPERIAL, null, new Conversion("ml", 4.928, 0)),
            new RMUnit("tub", RMUnitSystem.ORIGINAL, "tubs", null),
            new RMUnit("unit", RMUnitSystem.ORIGINAL, "units", null),
            new RMUnit("wheel", RMUnitSystem.ORIGINAL, "wheels", null)
    });

    /**
     * Returns the one list built at class load rather than a new one, so every caller sees the
     * same entries in the same alphabetical order.
     */
    public static final List<RMUnit> getUnits() {
        return units;
    }

}
