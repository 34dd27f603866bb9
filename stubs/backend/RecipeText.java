// Stand-in for the PellaFen app's own backend (not the real service), written from the app's calls:
// the text work behind the import, ingredient and nutrition endpoints. Plain rules, nothing external.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Recipe text rules: JSON-LD recipes, free-text recipes, ingredient lines, aisles, nutrition. */
final class RecipeText {
    private RecipeText() {}

    /** A recipe read from a page or a text: ingredient and step rows are "#heading" or plain text. */
    static final class Draft {
        String title, imageUrl, description, cuisine;
        int servings, prepTime, cookTime;
        Integer totalTime;
        final List<String> ingredients = new ArrayList<>();
        final List<String> steps = new ArrayList<>();
        String method;
    }

    /** Stand-in for image text detection: the same short recipe for every photo, made up here. */
    static final List<String> DETECTED_TEXT = List.of(
            "Simple Tomato Pasta",
            "Serves 2",
            "Ingredients",
            "200 g spaghetti",
            "2 tbsp olive oil",
            "2 cloves garlic, sliced",
            "400 g canned tomatoes",
            "1 pinch salt",
            "Method",
            "Cook the spaghetti in salted water until tender.",
            "Warm the oil and garlic, add the tomatoes and simmer for 10 minutes.",
            "Toss the pasta with the sauce and serve.");

    // ---------------------------------------------------------------- JSON-LD (URL import)

    private static final Pattern LD_SCRIPT = Pattern.compile(
            "<script[^>]*type\\s*=\\s*[\"']?application/ld\\+json[\"']?[^>]*>(.*?)</script>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern PAGE_TITLE = Pattern.compile("<title[^>]*>(.*?)</title>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /** The schema.org Recipe of a page, or null when the page has none. */
    static Draft fromHtml(String html) {
        Matcher m = LD_SCRIPT.matcher(html);
        while (m.find()) {
            JsonElement json;
            try {
                json = JsonParser.parseString(m.group(1).trim());
            } catch (RuntimeException e) {
                continue;
            }
            JsonObject recipe = findRecipe(json, 0);
            if (recipe != null) return fromLd(recipe);
        }
        return null;
    }

    static String pageTitle(String html) {
        Matcher m = PAGE_TITLE.matcher(html);
        return m.find() ? clean(m.group(1)) : null;
    }

    /** Top level, inside an array, inside "@graph" (and any other nesting, a few levels deep). */
    private static JsonObject findRecipe(JsonElement e, int depth) {
        if (e == null || depth > 6) return null;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject r = findRecipe(x, depth + 1);
                if (r != null) return r;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (isRecipeType(o.get("@type"))) return o;
            for (Map.Entry<String, JsonElement> kv : o.entrySet()) {
                JsonObject r = findRecipe(kv.getValue(), depth + 1);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static boolean isRecipeType(JsonElement t) {
        if (t == null) return false;
        if (t.isJsonArray()) {
            for (JsonElement x : t.getAsJsonArray()) if (isRecipeType(x)) return true;
            return false;
        }
        return t.isJsonPrimitive() && t.getAsString().replaceFirst("^.*[/:]", "").equals("Recipe");
    }

    private static Draft fromLd(JsonObject r) {
        Draft d = new Draft();
        d.method = "json-ld";
        d.title = clean(text(r.get("name")));
        d.description = clean(text(r.get("description")));
        d.imageUrl = image(r.get("image"));
        d.cuisine = clean(text(r.get("recipeCuisine")));
        JsonElement ings = r.has("recipeIngredient") ? r.get("recipeIngredient") : r.get("ingredients");
        for (JsonElement i : asList(ings)) {
            String s = clean(text(i));
            if (s != null && !s.isBlank()) d.ingredients.add(s);
        }
        addSteps(d.steps, r.get("recipeInstructions"));
        d.servings = firstInt(r.get("recipeYield"));
        d.prepTime = isoMinutes(text(r.get("prepTime")));
        d.cookTime = isoMinutes(text(r.get("cookTime")));
        int total = isoMinutes(text(r.get("totalTime")));
        d.totalTime = total > 0 ? Integer.valueOf(total)
                : d.prepTime + d.cookTime > 0 ? Integer.valueOf(d.prepTime + d.cookTime) : null;
        return d;
    }

    private static void addSteps(List<String> out, JsonElement e) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonPrimitive()) {
            for (String line : clean(e.getAsString().replaceAll("(?i)<br\\s*/?>|</p>", "\n")).split("\n")) {
                if (!line.isBlank()) out.add(line.trim());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) addSteps(out, x);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            JsonElement items = o.get("itemListElement");
            if (items != null) { // HowToSection: its name becomes a heading row
                String name = clean(text(o.get("name")));
                if (name != null && !name.isBlank()) out.add("#" + name);
                addSteps(out, items);
            } else {
                String s = clean(text(o.has("text") ? o.get("text") : o.get("name")));
                if (s != null && !s.isBlank()) out.add(s);
            }
        }
    }

    private static List<JsonElement> asList(JsonElement e) {
        List<JsonElement> l = new ArrayList<>();
        if (e == null || e.isJsonNull()) return l;
        if (e.isJsonArray()) e.getAsJsonArray().forEach(l::add);
        else l.add(e);
        return l;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String s = text(x);
                if (s != null && !s.isBlank()) return s;
            }
            return null;
        }
        JsonObject o = e.getAsJsonObject();
        for (String k : new String[] {"text", "name", "@value", "url"}) {
            if (o.has(k)) return text(o.get(k));
        }
        return null;
    }

    private static String image(JsonElement e) {
        String s = text(e);
        return s == null || s.isBlank() ? null : s.trim();
    }

    private static int firstInt(JsonElement e) {
        String s = text(e);
        if (s == null) return 0;
        Matcher m = Pattern.compile("\\d+").matcher(s);
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    private static final Pattern ISO = Pattern.compile(
            "P(?:(\\d+(?:\\.\\d+)?)D)?(?:T(?:(\\d+(?:\\.\\d+)?)H)?(?:(\\d+(?:\\.\\d+)?)M)?(?:(\\d+(?:\\.\\d+)?)S)?)?",
            Pattern.CASE_INSENSITIVE);

    /** ISO 8601 duration to whole minutes: PT1H30M = 90, P0DT20M = 20; anything else = 0. */
    static int isoMinutes(String s) {
        if (s == null) return 0;
        Matcher m = ISO.matcher(s.trim());
        if (!m.matches()) return 0;
        double min = num(m.group(1)) * 1440 + num(m.group(2)) * 60 + num(m.group(3)) + num(m.group(4)) / 60;
        return (int) Math.round(min);
    }

    private static double num(String s) {
        return s == null ? 0 : Double.parseDouble(s);
    }

    private static final Map<String, String> ENTITIES = Map.of(
            "&amp;", "&", "&quot;", "\"", "&#39;", "'", "&apos;", "'", "&lt;", "<", "&gt;", ">", "&nbsp;", " ");

    /** Drops tags, decodes the common entities and squeezes spaces. */
    static String clean(String s) {
        if (s == null) return null;
        s = s.replaceAll("<[^>]+>", "");
        for (Map.Entry<String, String> kv : ENTITIES.entrySet()) s = s.replace(kv.getKey(), kv.getValue());
        Matcher m = Pattern.compile("&#(x?)([0-9a-fA-F]+);").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            int cp = Integer.parseInt(m.group(2), m.group(1).isEmpty() ? 10 : 16);
            m.appendReplacement(sb, Matcher.quoteReplacement(new String(Character.toChars(cp))));
        }
        m.appendTail(sb);
        return sb.toString().replaceAll("[ \\t\\x0B\\f\\r]+", " ").trim();
    }

    // ---------------------------------------------------------------- free text (text / photo import)

    private static final Pattern ING_HEAD = Pattern.compile("(?i)^(ingredients?|you will need|what you need)\\s*:?$");
    private static final Pattern STEP_HEAD = Pattern.compile(
            "(?i)^(method|instructions?|directions?|steps?|preparation)\\s*:?$");
    private static final Pattern NUMBERED_STEP = Pattern.compile("^(?:step\\s*)?\\d+\\s*[.):]\\s+(.*)$",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern BULLET = Pattern.compile("^[-*\u2022\u00b7\u25e6\u2023]\\s*(.*)$");
    private static final Pattern LOOKS_LIKE_INGREDIENT = Pattern.compile("^(\\d|[\u00bc-\u00be\u2150-\u215e]).*");
    private static final Pattern SERVES = Pattern.compile("(?i)^(serves|servings|yield|makes)\\b\\D*(\\d+).*$");

    /**
     * First non-blank line = title. Lines under an "Ingredients" heading, or starting with a number,
     * a fraction or a bullet, are ingredients; the rest (and all under "Method"/"Steps"/...) are steps.
     * "1. ..." numbered lines count as steps. Null when there is no title or nothing below it.
     */
    static Draft fromLines(List<String> texts) {
        List<String> lines = new ArrayList<>();
        for (String t : texts) {
            if (t == null) continue;
            for (String l : t.split("\\r?\\n")) if (!l.isBlank()) lines.add(l.trim());
        }
        if (lines.isEmpty()) return null;
        Draft d = new Draft();
        d.method = "text";
        d.title = lines.get(0).replaceFirst("^#+\\s*", "");
        int section = 0; // 0 none, 1 ingredients, 2 steps
        for (String line : lines.subList(1, lines.size())) {
            if (ING_HEAD.matcher(line).matches()) { section = 1; continue; }
            if (STEP_HEAD.matcher(line).matches()) { section = 2; continue; }
            Matcher serves = SERVES.matcher(line);
            if (section != 2 && serves.matches()) { d.servings = Integer.parseInt(serves.group(2)); continue; }
            Matcher numbered = NUMBERED_STEP.matcher(line);
            Matcher bullet = BULLET.matcher(line);
            if (section == 2) {
                d.steps.add(numbered.matches() ? numbered.group(1) : bullet.matches() ? bullet.group(1) : line);
            } else if (section == 1) {
                d.ingredients.add(bullet.matches() ? bullet.group(1) : line);
            } else if (numbered.matches()) {
                d.steps.add(numbered.group(1));
            } else if (bullet.matches()) {
                d.ingredients.add(bullet.group(1));
            } else if (LOOKS_LIKE_INGREDIENT.matcher(line).matches()) {
                d.ingredients.add(line);
            } else {
                d.steps.add(line);
            }
        }
        if (d.title.isBlank() || d.ingredients.isEmpty() && d.steps.isEmpty()) return null;
        return d;
    }

    // ---------------------------------------------------------------- ingredient lines

    private static final Map<Character, Double> VULGAR = Map.ofEntries(
            Map.entry('\u00bc', .25), Map.entry('\u00bd', .5), Map.entry('\u00be', .75),
            Map.entry('\u2150', 1 / 7.0), Map.entry('\u2151', 1 / 9.0), Map.entry('\u2152', .1),
            Map.entry('\u2153', 1 / 3.0), Map.entry('\u2154', 2 / 3.0), Map.entry('\u2155', .2),
            Map.entry('\u2156', .4), Map.entry('\u2157', .6), Map.entry('\u2158', .8),
            Map.entry('\u2159', 1 / 6.0), Map.entry('\u215a', 5 / 6.0), Map.entry('\u215b', .125),
            Map.entry('\u215c', .375), Map.entry('\u215d', .625), Map.entry('\u215e', .875));
    private static final String FRACTIONS = "\u00bc-\u00be\u2150-\u215e";
    private static final Pattern QTY = Pattern.compile(
            "^(\\d+\\s+\\d+/\\d+|\\d+/\\d+|\\d+\\s*[" + FRACTIONS + "]|\\d+(?:[.,]\\d+)?|[" + FRACTIONS + "])"
                    + "(?:\\s*(?:-|\u2013|to)\\s*\\d+(?:[.,/]\\d+)?)?\\s*");

    /** Canonical unit names (as the app's unit table spells them), then plural, system, category. */
    private static final Map<String, String[]> UNITS = new LinkedHashMap<>();
    private static final Map<String, String> UNIT_WORDS = new LinkedHashMap<>();

    private static void unit(String name, String plural, String sys, String cat, String... words) {
        UNITS.put(name, new String[] {plural, sys, cat});
        UNIT_WORDS.put(name, name);
        if (plural != null) UNIT_WORDS.put(plural, name);
        for (String w : words) UNIT_WORDS.put(w, name);
    }

    static {
        unit("g", null, "METRIC", "weight", "gram", "grams", "gr");
        unit("kg", "kgs", "METRIC", "weight", "kilogram", "kilograms", "kilo", "kilos");
        unit("milligram", "milligrams", "METRIC", "weight", "mg");
        unit("ml", null, "METRIC", "volume", "milliliter", "milliliters", "millilitre", "millilitres");
        unit("dl", null, "METRIC", "volume");
        unit("litre", "litres", "METRIC", "volume", "l", "liter", "liters");
        unit("cup", "cups", "IMPERIAL", "volume", "c");
        unit("tbsp", null, "IMPERIAL", "volume", "tbsps", "tablespoon", "tablespoons", "tbs", "tbl", "T");
        unit("tsp", null, "IMPERIAL", "volume", "tsps", "teaspoon", "teaspoons", "t");
        unit("fluid ounce", "fluid ounces", "IMPERIAL", "volume", "fl oz", "fl. oz");
        unit("ounce", "ounces", "IMPERIAL", "weight", "oz");
        unit("pound", "pounds", "IMPERIAL", "weight", "lb", "lbs");
        unit("pint", "pints", "IMPERIAL", "volume");
        unit("quart", "quarts", "IMPERIAL", "volume");
        unit("gallon", null, "IMPERIAL", "volume", "gallons");
        unit("cm", "cms", "METRIC", "length");
        unit("inch", "inches", "IMPERIAL", "length");
        for (String[] u : new String[][] {{"pinch", "pinches"}, {"dash", "dashes"}, {"clove", "cloves"},
                {"can", "cans"}, {"tin", "tins"}, {"jar", "jars"}, {"bunch", "bunches"}, {"handful", "handfuls"},
                {"slice", "slices"}, {"piece", "pieces"}, {"stick", "sticks"}, {"sprig", "sprigs"},
                {"stalk", "stalks"}, {"head", "heads"}, {"package", "packages"}, {"packet", "packets"},
                {"pack", "packs"}, {"bag", "bags"}, {"bottle", "bottles"}, {"box", "boxes"}, {"leaf", "leaves"},
                {"knob", "knobs"}, {"drop", "drops"}, {"splash", "splashes"}, {"drizzle", "drizzles"}}) {
            unit(u[0], u[1], "ORIGINAL", "count");
        }
    }

    /** Units that make sense with no number in front ("pinch of salt"). */
    private static final List<String> BARE_UNITS = List.of("pinch", "dash", "handful", "bunch", "sprig", "splash",
            "drizzle", "knob");

    /**
     * One ingredient line as the app's Ingredient JSON (no ids): leading number or fraction = quantity,
     * a following known unit word = unit, the rest = product (text after a comma = preparation notes).
     */
    static JsonObject ingredient(String line) {
        String raw = line.trim();
        String rest = raw;
        Double qty = null;
        String qtyDisplay = null;
        Matcher q = QTY.matcher(rest);
        if (q.find() && q.end() > 0) {
            String first = q.group(1);
            qtyDisplay = first.trim();
            qty = quantity(qtyDisplay);
            rest = rest.substring(q.end());
        }
        String unit = null, unitDisplay = null;
        Matcher w = Pattern.compile("^([A-Za-z]+\\.?(?:\\s+[A-Za-z]+\\.?)?)").matcher(rest);
        if (w.find()) {
            String[] words = w.group(1).split("\\s+");
            for (int n = Math.min(2, words.length); n >= 1 && unit == null; n--) {
                StringBuilder cand = new StringBuilder();
                for (int i = 0; i < n; i++) cand.append(i > 0 ? " " : "").append(words[i]);
                String shown = cand.toString().replaceAll("\\.$", "");
                String key = shown.length() == 1 ? shown : shown.toLowerCase(Locale.ROOT);
                String name = UNIT_WORDS.get(key);
                if (name == null) continue;
                boolean singleLetter = shown.length() == 1;
                if (qty == null && (singleLetter || !BARE_UNITS.contains(name))) continue;
                String after = rest.substring(cand.length());
                if (!after.isEmpty() && Character.isLetterOrDigit(after.charAt(0))) continue;
                unit = name;
                unitDisplay = shown;
                rest = after.replaceFirst("^\\.", "").trim();
            }
        }
        rest = rest.replaceFirst("(?i)^of\\s+", "").trim();
        String notes = null;
        int comma = rest.indexOf(',');
        if (comma >= 0) {
            notes = rest.substring(comma + 1).trim();
            rest = rest.substring(0, comma).trim();
        }
        String product = rest.replaceAll("\\([^)]*\\)", "").replaceAll("\\s+", " ").trim();
        if (product.isEmpty()) product = raw;

        JsonObject o = new JsonObject();
        o.add("id", JsonNull.INSTANCE);
        o.addProperty("product", product);
        o.addProperty("quantity", qty);
        o.addProperty("unit", unit);
        o.add("productModifier", JsonNull.INSTANCE);
        o.addProperty("preparationNotes", notes == null || notes.isEmpty() ? null : notes);
        o.add("imageFileName", JsonNull.INSTANCE);
        o.addProperty("rawText", raw);
        o.addProperty("rawProduct", product);
        if (unit != null) {
            String[] u = UNITS.get(unit);
            JsonObject m = new JsonObject();
            m.addProperty("measurement", unit);
            m.addProperty("sys", u[1]);
            m.addProperty("category", u[2]);
            m.addProperty("plural", u[0] == null ? unit : u[0]);
            o.add("measurement", m);
        } else {
            o.add("measurement", JsonNull.INSTANCE);
        }
        o.addProperty("preProcessedText", raw);
        o.addProperty("qtyDisplay", qtyDisplay);
        o.addProperty("unitDisplay", unitDisplay);
        o.add("heading", JsonNull.INSTANCE);
        return o;
    }

    static Double quantity(String s) {
        s = s.trim().replace(',', '.');
        double total = 0;
        for (String part : s.split("\\s+")) {
            if (part.isEmpty()) continue;
            char last = part.charAt(part.length() - 1);
            if (VULGAR.containsKey(last)) {
                total += VULGAR.get(last);
                part = part.substring(0, part.length() - 1);
                if (part.isEmpty()) continue;
            }
            int slash = part.indexOf('/');
            if (slash > 0) {
                double den = Double.parseDouble(part.substring(slash + 1));
                if (den != 0) total += Double.parseDouble(part.substring(0, slash)) / den;
            } else {
                total += Double.parseDouble(part);
            }
        }
        return total;
    }

    // ---------------------------------------------------------------- aisles

    /** Aisle ids, names and positions as the app's grocery screen knows them (aisle_* strings). */
    private static final String[][] AISLES = {
            {"produce", "Produce"}, {"meat_seafood", "Meat & Seafood"}, {"dairy_eggs_fridge", "Dairy, Eggs & Fridge"},
            {"bakery", "Bakery"}, {"freezer", "Freezer"}, {"pasta_grains_legumes", "Pasta, Grains & Legumes"},
            {"flours_sugars", "Flours & Sugars"}, {"herbs_spices", "Herbs & Spices"}, {"oils_vinegars", "Oils & Vinegars"},
            {"condiments_sauces", "Condiments & Sauces"}, {"pantry", "Pantry"}, {"alcohol", "Alcohol"}};

    private static final Map<String, String> KEYWORDS = new LinkedHashMap<>();

    private static void words(String aisle, String list) {
        for (String w : list.split(",")) KEYWORDS.put(w.trim(), aisle);
    }

    static {
        words("produce", "apple,banana,lemon,lime,orange,onion,red onion,shallot,garlic,ginger,potato,sweet potato,"
                + "carrot,celery,tomato,cherry tomato,lettuce,spinach,kale,cabbage,broccoli,cauliflower,zucchini,"
                + "courgette,cucumber,bell pepper,red pepper,green pepper,chili,chilli,jalapeno,mushroom,avocado,"
                + "berry,berries,strawberry,strawberries,blueberry,blueberries,raspberry,raspberries,grape,mango,"
                + "pineapple,peach,pear,leek,scallion,spring onion,green onion,eggplant,aubergine,corn,pea,"
                + "green beans,asparagus,radish,beet,beetroot,squash,pumpkin,fruit,vegetable,salad");
        words("meat_seafood", "chicken,chicken breast,beef,ground beef,pork,lamb,turkey,bacon,sausage,ham,mince,steak,"
                + "veal,duck,salmon,tuna,cod,shrimp,prawn,fish,anchovy,anchovies,crab,lobster,mussel,clam,scallop,"
                + "chorizo,prosciutto,salami,meat");
        words("dairy_eggs_fridge", "milk,butter,cream,sour cream,heavy cream,cheese,cream cheese,parmesan,cheddar,"
                + "mozzarella,feta,ricotta,mascarpone,yogurt,yoghurt,egg,creme fraiche,buttermilk,tofu");
        words("bakery", "bread,baguette,bun,roll,tortilla,pita,croissant,bagel,brioche,sourdough");
        words("freezer", "frozen,ice cream,frozen peas,ice,puff pastry");
        words("pasta_grains_legumes", "pasta,spaghetti,penne,macaroni,noodle,egg noodles,rice,quinoa,couscous,oats,"
                + "barley,lentil,chickpea,black beans,kidney beans,beans,bulgur,polenta,fusilli,lasagna,lasagne");
        words("flours_sugars", "flour,sugar,brown sugar,icing sugar,powdered sugar,baking powder,baking soda,yeast,"
                + "cornstarch,cornflour,cocoa,chocolate,vanilla extract");
        words("herbs_spices", "salt,pepper,black pepper,cumin,paprika,cinnamon,nutmeg,oregano,basil,thyme,rosemary,"
                + "parsley,cilantro,coriander,dill,mint,bay leaf,bay leaves,chili powder,turmeric,curry powder,"
                + "garlic powder,onion powder,cardamom,ground ginger,vanilla,spice,herb");
        words("oils_vinegars", "oil,olive oil,vegetable oil,sesame oil,vinegar,balsamic,cooking spray");
        words("condiments_sauces", "ketchup,mustard,mayonnaise,mayo,soy sauce,sauce,hot sauce,worcestershire,honey,"
                + "maple syrup,jam,salsa,pesto,tahini,peanut butter,sriracha,fish sauce");
        words("pantry", "stock,broth,chicken stock,beef stock,vegetable stock,chicken broth,canned tomatoes,"
                + "tomato paste,coconut milk,nut,almond,walnut,raisin,breadcrumbs,crackers,cereal,tea,coffee");
        words("alcohol", "wine,red wine,white wine,beer,vodka,rum,brandy,whiskey,whisky,sherry,bourbon,gin");
    }

    /** The aisle id whose longest keyword appears in the name ("olive oil" beats "oil"), or null. */
    static String aisleId(String name) {
        if (name == null) return null;
        String n = name.toLowerCase(Locale.ROOT);
        String best = null;
        int bestLen = 0;
        for (Map.Entry<String, String> kv : KEYWORDS.entrySet()) {
            String k = kv.getKey();
            if (k.length() > bestLen && Pattern.compile("\\b" + Pattern.quote(k) + "(s|es)?\\b").matcher(n).find()) {
                best = kv.getValue();
                bestLen = k.length();
            }
        }
        return best;
    }

    /** RMGroceriesAisle JSON for an aisle id; an unknown id gives the "uncategorized" aisle. */
    static JsonObject aisle(String id) {
        JsonObject a = new JsonObject();
        for (int i = 0; i < AISLES.length; i++) {
            if (AISLES[i][0].equals(id)) {
                a.addProperty("id", id);
                a.addProperty("name", AISLES[i][1]);
                a.add("nameRes", JsonNull.INSTANCE);
                a.addProperty("position", i + 1);
                return a;
            }
        }
        a.addProperty("id", "uncategorized");
        a.addProperty("name", "Uncategorized");
        a.add("nameRes", JsonNull.INSTANCE);
        a.addProperty("position", AISLES.length + 1);
        return a;
    }

    // ---------------------------------------------------------------- nutrition

    /**
     * Stand-in for a nutrition service: deterministic made-up numbers from the ingredient count and
     * text length only (no food data). Values are per serving.
     */
    static JsonObject nutrition(List<String> ingredients, int servingSize) {
        int count = 0, chars = 0;
        for (String s : ingredients) {
            if (s == null || s.isBlank()) continue;
            count++;
            chars += s.trim().length();
        }
        int servings = servingSize > 0 ? servingSize : 1;
        double calories = Math.round((count * 150.0 + chars % 100) / servings);
        JsonObject n = new JsonObject();
        n.addProperty("calories", calories);
        n.addProperty("carbohydrates", round1(calories * 0.5 / 4));
        n.addProperty("fats", round1(calories * 0.3 / 9));
        n.addProperty("protein", round1(calories * 0.2 / 4));
        n.addProperty("servingSize", servings);
        return n;
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static JsonArray strings(List<String> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }
}
