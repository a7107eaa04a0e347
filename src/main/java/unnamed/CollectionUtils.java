package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List helpers shared by the app and the toolkit. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The composable lambda block under group key (the plain composer keeps no lambda across passes). */
    public static ComposableBlock keyedLambda(int key, Object block, ComposeContext composer) {
        return new ComposableBlock(key, block);
    }

    /** A list holding only item. */
    public static List createList(Object item) {
        return java.util.Collections.singletonList(item);
    }

    public static void failCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void failIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The index of the list's last item (-1 when empty). */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /** The theme's colours. */
    public static Palette colors(ComposeContext composer) {
        return ((ThemeHolder) composer.consume(LocalTheme.Current)).colors;
    }

    /** The theme's text styles. */
    public static TextStyles textStyles(ComposeContext composer) {
        return ((ThemeHolder) composer.consume(LocalTheme.Current)).styles;
    }

    public static ListBuilder listBuilder() {
        return new ListBuilder();
    }

    /** The built list of builder. */
    public static List build(ListBuilder builder) {
        return builder;
    }

    /** The lines of a UTF-8 text file (malformed bytes read as the replacement character). */
    public static ArrayList readLines(File file) throws IOException {
        ArrayList lines = new ArrayList();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** A fixed-size list of the items, in order. */
    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }
}
