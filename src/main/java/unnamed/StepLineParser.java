package unnamed;

/**
 * Turns one "step " line of key=value tokens into a StepLine.
 */
public abstract class StepLineParser {
    /**
     * Unlike the other patterns this has no \b, so a longer key ending in "sensor=" also matches.
     */
    public static final StateRef SENSOR_PATTERN = new StateRef("sensor=(\\S+)");
    /**
     * Numbers are an optional minus and any digits and dots, so "1.2.3" is captured and then
     * rejected by the float parse.
     */
    public static final StateRef RAW_PATTERN = new StateRef("\\braw=(-?[\\d.]+)");
    public static final StateRef REPORTED_PATTERN = new StateRef("\\breported=(-?[\\d.]+)");
    /**
     * Counts take digits only, with no sign; a value too large for an int parses to null.
     */
    public static final StateRef EVENTS_PATTERN = new StateRef("\\bevents=(\\d+)");
    public static final StateRef LIMIT_PATTERN = new StateRef("\\blimit=(\\d+)");
    public static final StateRef MODE_PATTERN = new StateRef("\\bmode=([A-Z]+)");
    public static final StateRef DAY_PATTERN = new StateRef("\\bday=(\\d+)");
    public static final StateRef BASE_PATTERN = new StateRef("\\bbase=(-?[\\d.]+)");
    public static final StateRef DELTA_PATTERN = new StateRef("\\bdelta=(-?[\\d.]+)");
    public static final StateRef INCR_PATTERN = new StateRef("\\bincr=(-?[\\d.]+)");
    /**
     * Its own key, distinct from day: "\bday=" cannot match "day_start=" because "_" follows
     * "day", not "=".
     */
    public static final StateRef DAY_START_PATTERN = new StateRef("\\bday_start=(-?[\\d.]+)");
    public static final StateRef AUTO_PATTERN = new StateRef("\\bauto=(\\d+)");
    public static final StateRef SCHEMA_PATTERN = new StateRef("\\bschema=(\\d+)");
    /**
     * Rollover takes capital letters, underscores and plus signs only.
     */
    public static final StateRef ROLLOVER_PATTERN = new StateRef("\\brollover=([A-Z_+]+)");
    public static final StateRef HELD_PATTERN = new StateRef("\\bheld=(true|false)");
    public static final StateRef VALUE_PATTERN = new StateRef("\\bvalue=(\\d+)");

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
        RegexMatch sensorMatch = StateRef.find(SENSOR_PATTERN, line);
        if (sensorMatch == null) {
            return null;
        }
        String sensor = (String) ((GroupValueList) sensorMatch.getGroupValues()).get(1);
        if (sensor == null) {
            return null;
        }
        RegexMatch rawMatch = StateRef.find(RAW_PATTERN, line);
        if (rawMatch == null) {
            return null;
        }
        String rawStr = (String) ((GroupValueList) rawMatch.getGroupValues()).get(1);
        if (rawStr == null) {
            return null;
        }
        Float raw = FloatParser.toFloatOrNull(rawStr);
        if (raw == null) {
            return null;
        }
        float rawVal = raw.floatValue();
        RegexMatch reportedMatch = StateRef.find(REPORTED_PATTERN, line);
        if (reportedMatch == null) {
            return null;
        }
        String reportedStr = (String) ((GroupValueList) reportedMatch.getGroupValues()).get(1);
        if (reportedStr == null) {
            return null;
        }
        Float reported = FloatParser.toFloatOrNull(reportedStr);
        if (reported == null) {
            return null;
        }
        float reportedVal = reported.floatValue();
        RegexMatch eventsMatch = StateRef.find(EVENTS_PATTERN, line);
        String eventsStr = eventsMatch != null ? (String) ((GroupValueList) eventsMatch.getGroupValues()).get(1) : null;
        Integer eventsVal = eventsStr != null ? IntegerParser.toIntOrNull(eventsStr) : null;
        RegexMatch limitMatch = StateRef.find(LIMIT_PATTERN, line);
        String limitStr = limitMatch != null ? (String) ((GroupValueList) limitMatch.getGroupValues()).get(1) : null;
        Integer limit = limitStr != null ? IntegerParser.toIntOrNull(limitStr) : null;
        RegexMatch modeMatch = StateRef.find(MODE_PATTERN, line);
        String mode = modeMatch != null ? (String) ((GroupValueList) modeMatch.getGroupValues()).get(1) : null;
        RegexMatch dayMatch = StateRef.find(DAY_PATTERN, line);
        String dayStr = dayMatch != null ? (String) ((GroupValueList) dayMatch.getGroupValues()).get(1) : null;
        // Day is the only field parsed as a long rather than an int.
        Long day = dayStr != null ? IntegerParser.toLongOrNull(dayStr) : null;
        RegexMatch baseMatch = StateRef.find(BASE_PATTERN, line);
        String baseStr = baseMatch != null ? (String) ((GroupValueList) baseMatch.getGroupValues()).get(1) : null;
        Float base = baseStr != null ? FloatParser.toFloatOrNull(baseStr) : null;
        RegexMatch deltaMatch = StateRef.find(DELTA_PATTERN, line);
        String deltaStr = deltaMatch != null ? (String) ((GroupValueList) deltaMatch.getGroupValues()).get(1) : null;
        Float delta = deltaStr != null ? FloatParser.toFloatOrNull(deltaStr) : null;
        RegexMatch incrMatch = StateRef.find(INCR_PATTERN, line);
        String incrStr = incrMatch != null ? (String) ((GroupValueList) incrMatch.getGroupValues()).get(1) : null;
        Float incr = incrStr != null ? FloatParser.toFloatOrNull(incrStr) : null;
        RegexMatch dayStartMatch = StateRef.find(DAY_START_PATTERN, line);
        String dayStartStr = dayStartMatch != null ? (String) ((GroupValueList) dayStartMatch.getGroupValues()).get(1) : null;
        Float dayStart = dayStartStr != null ? FloatParser.toFloatOrNull(dayStartStr) : null;
        RegexMatch autoMatch = StateRef.find(AUTO_PATTERN, line);
        String autoStr = autoMatch != null ? (String) ((GroupValueList) autoMatch.getGroupValues()).get(1) : null;
        Integer auto = autoStr != null ? IntegerParser.toIntOrNull(autoStr) : null;
        RegexMatch schemaMatch = StateRef.find(SCHEMA_PATTERN, line);
        String schemaStr = schemaMatch != null ? (String) ((GroupValueList) schemaMatch.getGroupValues()).get(1) : null;
        Integer schema = schemaStr != null ? IntegerParser.toIntOrNull(schemaStr) : null;
        RegexMatch rolloverMatch = StateRef.find(ROLLOVER_PATTERN, line);
        String rollover = rolloverMatch != null ? (String) ((GroupValueList) rolloverMatch.getGroupValues()).get(1) : null;
        RegexMatch heldMatch = StateRef.find(HELD_PATTERN, line);
        // Stays null when held is absent; the pattern admits only true or false.
        Boolean held = null;
        if (heldMatch != null) {
            String heldStr = (String) ((GroupValueList) heldMatch.getGroupValues()).get(1);
            if (heldStr != null) {
                if (heldStr.equals("true")) {
                    held = Boolean.TRUE;
                } else if (heldStr.equals("false")) {
                    held = Boolean.FALSE;
                }
            }
        }
        RegexMatch valueMatch = StateRef.find(VALUE_PATTERN, line);
        String valueStr = valueMatch != null ? (String) ((GroupValueList) valueMatch.getGroupValues()).get(1) : null;
        Integer value = valueStr != null ? IntegerParser.toIntOrNull(valueStr) : null;
        // Argument order must match the StepLine constructor.
        return new StepLine(sensor, rawVal, reportedVal, eventsVal, limit, mode, day, base, delta, incr, dayStart, auto, schema, rollover, held, value);
    }
}
