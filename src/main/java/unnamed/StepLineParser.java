package unnamed;

/**
 * Turns one "step " line of key=value tokens into a StepLine.
 */
public abstract class StepLineParser {
    /**
     * Unlike the other patterns this has no \b, so a longer key ending in "sensor=" also matches.
     */
    public static final Regex SENSOR_PATTERN = new Regex("sensor=(\\S+)");
    /**
     * Numbers are an optional minus and any digits and dots, so "1.2.3" is captured and then
     * rejected by the float parse.
     */
    public static final Regex RAW_PATTERN = new Regex("\\braw=(-?[\\d.]+)");
    public static final Regex REPORTED_PATTERN = new Regex("\\breported=(-?[\\d.]+)");
    /**
     * Counts take digits only, with no sign; a value too large for an int parses to null.
     */
    public static final Regex EVENTS_PATTERN = new Regex("\\bevents=(\\d+)");
    public static final Regex LIMIT_PATTERN = new Regex("\\blimit=(\\d+)");
    public static final Regex MODE_PATTERN = new Regex("\\bmode=([A-Z]+)");
    public static final Regex DAY_PATTERN = new Regex("\\bday=(\\d+)");
    public static final Regex BASE_PATTERN = new Regex("\\bbase=(-?[\\d.]+)");
    public static final Regex DELTA_PATTERN = new Regex("\\bdelta=(-?[\\d.]+)");
    public static final Regex INCR_PATTERN = new Regex("\\bincr=(-?[\\d.]+)");
    /**
     * Its own key, distinct from day: "\bday=" cannot match "day_start=" because "_" follows
     * "day", not "=".
     */
    public static final Regex DAY_START_PATTERN = new Regex("\\bday_start=(-?[\\d.]+)");
    public static final Regex AUTO_PATTERN = new Regex("\\bauto=(\\d+)");
    public static final Regex SCHEMA_PATTERN = new Regex("\\bschema=(\\d+)");
    /**
     * Rollover takes capital letters, underscores and plus signs only.
     */
    public static final Regex ROLLOVER_PATTERN = new Regex("\\brollover=([A-Z_+]+)");
    public static final Regex HELD_PATTERN = new Regex("\\bheld=(true|false)");
    public static final Regex VALUE_PATTERN = new Regex("\\bvalue=(\\d+)");

    /**
     * Returns null unless the line starts with "step " and has sensor, raw and reported, with raw
     * and reported parsing as floats. All other keys are optional: an absent or unparsable one
     * leaves its field null and does not reject the line.
     */
    public static StepLine parse(String line) {
        // Throws NullPointerException when line is null.
        line.getClass();
        if (!line.startsWith("step ")) {
            return null;
        }
        RegexMatch sensorMatch = Regex.find(SENSOR_PATTERN, line);
        if (sensorMatch == null) {
            return null;
        }
        String sensor = sensorMatch.getGroupValues().get(1);
        if (sensor == null) {
            return null;
        }
        RegexMatch rawMatch = Regex.find(RAW_PATTERN, line);
        if (rawMatch == null) {
            return null;
        }
        String rawStr = rawMatch.getGroupValues().get(1);
        if (rawStr == null) {
            return null;
        }
        Float raw = FloatParser.toFloatOrNull(rawStr);
        if (raw == null) {
            return null;
        }
        float rawVal = raw.floatValue();
        RegexMatch reportedMatch = Regex.find(REPORTED_PATTERN, line);
        if (reportedMatch == null) {
            return null;
        }
        String reportedStr = reportedMatch.getGroupValues().get(1);
        if (reportedStr == null) {
            return null;
        }
        Float reported = FloatParser.toFloatOrNull(reportedStr);
        if (reported == null) {
            return null;
        }
        float reportedVal = reported.floatValue();
        RegexMatch eventsMatch = Regex.find(EVENTS_PATTERN, line);
        String eventsStr = eventsMatch != null ? eventsMatch.getGroupValues().get(1) : null;
        Integer eventsVal = eventsStr != null ? IntegerParser.toIntOrNull(eventsStr) : null;
        RegexMatch limitMatch = Regex.find(LIMIT_PATTERN, line);
        String limitStr = limitMatch != null ? limitMatch.getGroupValues().get(1) : null;
        Integer limit = limitStr != null ? IntegerParser.toIntOrNull(limitStr) : null;
        RegexMatch modeMatch = Regex.find(MODE_PATTERN, line);
        String mode = modeMatch != null ? modeMatch.getGroupValues().get(1) : null;
        RegexMatch dayMatch = Regex.find(DAY_PATTERN, line);
        String dayStr = dayMatch != null ? dayMatch.getGroupValues().get(1) : null;
        // Day is the only field parsed as a long rather than an int.
        Long day = dayStr != null ? IntegerParser.toLongOrNull(dayStr) : null;
        RegexMatch baseMatch = Regex.find(BASE_PATTERN, line);
        String baseStr = baseMatch != null ? baseMatch.getGroupValues().get(1) : null;
        Float base = baseStr != null ? FloatParser.toFloatOrNull(baseStr) : null;
        RegexMatch deltaMatch = Regex.find(DELTA_PATTERN, line);
        String deltaStr = deltaMatch != null ? deltaMatch.getGroupValues().get(1) : null;
        Float delta = deltaStr != null ? FloatParser.toFloatOrNull(deltaStr) : null;
        RegexMatch incrMatch = Regex.find(INCR_PATTERN, line);
        String incrStr = incrMatch != null ? incrMatch.getGroupValues().get(1) : null;
        Float incr = incrStr != null ? FloatParser.toFloatOrNull(incrStr) : null;
        RegexMatch dayStartMatch = Regex.find(DAY_START_PATTERN, line);
        String dayStartStr = dayStartMatch != null ? dayStartMatch.getGroupValues().get(1) : null;
        Float dayStart = dayStartStr != null ? FloatParser.toFloatOrNull(dayStartStr) : null;
        RegexMatch autoMatch = Regex.find(AUTO_PATTERN, line);
        String autoStr = autoMatch != null ? autoMatch.getGroupValues().get(1) : null;
        Integer auto = autoStr != null ? IntegerParser.toIntOrNull(autoStr) : null;
        RegexMatch schemaMatch = Regex.find(SCHEMA_PATTERN, line);
        String schemaStr = schemaMatch != null ? schemaMatch.getGroupValues().get(1) : null;
        Integer schema = schemaStr != null ? IntegerParser.toIntOrNull(schemaStr) : null;
        RegexMatch rolloverMatch = Regex.find(ROLLOVER_PATTERN, line);
        String rollover = rolloverMatch != null ? rolloverMatch.getGroupValues().get(1) : null;
        RegexMatch heldMatch = Regex.find(HELD_PATTERN, line);
        // Stays null when held is absent; the pattern admits only true or false.
        Boolean held = null;
        if (heldMatch != null) {
            String heldStr = heldMatch.getGroupValues().get(1);
            if (heldStr != null) {
                if (heldStr.equals("true")) {
                    held = Boolean.TRUE;
                } else if (heldStr.equals("false")) {
                    held = Boolean.FALSE;
                }
            }
        }
        RegexMatch valueMatch = Regex.find(VALUE_PATTERN, line);
        String valueStr = valueMatch != null ? valueMatch.getGroupValues().get(1) : null;
        Integer value = valueStr != null ? IntegerParser.toIntOrNull(valueStr) : null;
        // Argument order must match the StepLine constructor.
        return new StepLine(sensor, rawVal, reportedVal, eventsVal, limit, mode, day, base, delta, incr, dayStart, auto, schema, rollover, held, value);
    }
}
