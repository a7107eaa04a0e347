/*
 * Holds a byte kind and three untyped slots, and its invoke method runs one of six composable
 * bodies: cases 0 to 4, plus a default that catches every other kind. Each body casts the three
 * slots and the three invoke arguments to its own types. It then emits nothing and skips its group
 * when shouldExecute says so, and otherwise emits layout nodes, text and buttons through the
 * ComposeContext. Each startNode must be closed by end(true) and each startReplaceGroup by
 * end(false), in nesting order, within the same call. Each path returns Unit.INSTANCE, and the
 * fields are final and set once by whichever constructor built the instance.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/** Several composable bodies in one class; {@code kind} selects the one that runs. */
public final class ComposeSwitchLambda implements Function3 {
  /**
   * Chooses the switch branch in invoke: 0 to 4 pick the matching case and any other value falls
   * to default.
   */
  public final byte kind;
  /**
   * The meaning of each slot depends on kind. For example, case 0 reads first as the List of log
   * entries, second as the Set of selected categories and third as a Function1 callback.
   */
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Builds the kind 2 body, which reads third as onSelect, first as onItem and second as the
   * LogLevel handed to each item action; the parameter order does not follow the field order.
   */
  public ComposeSwitchLambda(Function1 third, Function1 first, LogLevel second) {
    this.kind = 2;
    this.third = third;
    this.first = first;
    this.second = second;
  }

  /**
   * flagsArg must be an Integer, and shouldExecute receives bit 1 plus whether (flags & 17) != 16.
   * For example, flags 16 gives 16 & 17 = 16, so false, while flags 17 or 0 gives true.
   */
  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
    byte kind = this.kind;
    NodeFactory provider = ProviderHolder.DEFAULT;
    ModifierBase fillModifier = ModifierBase.EMPTY;
    // Compared with rememberedValue() to tell that no value has been stored in this slot yet, so a
    // new one must be created.
    SlotSentinel sentinel = SentinelHolder.EMPTY;
    Unit unit = Unit.INSTANCE;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;

    switch (kind) {
      case 0:
        {
          NodeSetter modifierKey = ComposeDefaults.SET_MODIFIER;
          NodeSetter hashKey = ComposeDefaults.SET_HASH;
          NodeSetter stateKey = ComposeDefaults.SET_STATE;
          NodeSetter policyKey = ComposeDefaults.SET_POLICY;
          // Casts follow the kind 0 slot layout; a slot of the wrong type throws
          // ClassCastException here.
          List entries = (List) first;
          Set selected = (Set) second;
          Function1 onSelect = (Function1) third;
          LazyItemScope scope = (LazyItemScope) scopeArg;
          ComposeContext composer = (ComposeContext) composerArg;
          int flags = ((Integer) flagsArg).intValue();
          // Calling getClass makes a null scope fail with NullPointerException before anything is
          // emitted.
          scope.getClass();
          // When shouldExecute returns false, nothing is emitted and skipToGroupEnd() is called instead. Every case follows
          // this same rule.
          if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Resource strings are read through the composer, so the lookup takes part in
            // composition.
            String title = SettingsKeys.loadString(2131296310, composer);
            ArrayList filtered = new ArrayList();
            // Keeps every category of LogCategory.ALL except ERROR, in the same order; the buttons
            // below follow this order.
            Iterator iterator = LogCategory.ALL.iterator();
            while (iterator.hasNext()) {
              Object next;
              Object item = next = iterator.next();
              if ((LogCategory) next != LogCategory.ERROR) {
                filtered.add(item);
              }
            }
            // Each startReplaceGroup call here is closed by a matching end(false) before the group ends, so the
            // groups stay balanced. The branches below use distinct keys for the same reason.
            composer.startReplaceGroup(1251795499);
            // The map is sized from the filtered category count, but never below 16.
            int mapCapacity = MapUtils.capacityFor(CollectionHelpers.sizeOrDefault(filtered, 10));
            if (mapCapacity < 16) {
              mapCapacity = 16;
            }
            // Maps each kept category to its display label. LinkedHashMap keeps insertion order,
            // and a category that appears twice would overwrite its earlier label.
            LinkedHashMap labelMap = new LinkedHashMap(mapCapacity);
            int size = filtered.size();
            int index0 = 0;
            while (index0 < size) {
              Object item = filtered.get(index0);
              index0++;
              labelMap.put(item, ComposeHelpers.logLevelLabel((LogCategory) item, composer));
            }
            composer.end(false);
            // Button labels: the title first, then one label per category.
            List titleChars = CollectionUtils.createList(title);
            int labelCount = CollectionHelpers.sizeOrDefault(filtered, 10);
            ArrayList labels = new ArrayList(labelCount);
            int labelSize = filtered.size();
            int labelIndex = 0;
            while (labelIndex < labelSize) {
              Object item = filtered.get(labelIndex);
              labelIndex++;
              // Builds labels parallel to filtered, so labels.get(i) belongs to filtered.get(i).
              labels.add((String) MapUtils.lookup(labelMap, (LogCategory) item));
            }
            // The button loop treats index 0 as the title button and index i above 0 as
            // filtered.get(i - 1).
            ArrayList titleLabels = ArgumentUtils.concat(titleChars, labels);
            // Badge counts: all entries first, then the entries of each category.
            List emptyCounts = CollectionUtils.createList(entries.size());
            int countCapacity = CollectionHelpers.sizeOrDefault(filtered, 10);
            ArrayList counts = new ArrayList(countCapacity);
            int filteredSize2 = filtered.size();
            int countIndex = 0;
            while (countIndex < filteredSize2) {
              Object item = filtered.get(countIndex);
              countIndex++;
              LogCategory category = (LogCategory) item;
              int count;
              // With no entries every count is 0, without building an iterator.
              if (entries.isEmpty()) {
                count = 0;
              } else {
                Iterator entryIterator = entries.iterator();
                count = 0;
                while (entryIterator.hasNext()) {
                  if (((LogEntry) entryIterator.next()).category == category) {
                    // The count turns negative only after passing Integer.MAX_VALUE; that case
                    // goes to failCountOverflow instead of storing a wrong count.
                    if (++count < 0) {
                      CollectionUtils.failCountOverflow();
                      throw null;
                    }
                  }
                }
              }
              // Example: entries in categories A, A, B with filtered [A, B] give counts [2, 1],
              // and labelCounts below becomes [3, 2, 1].
              counts.add(Integer.valueOf(count));
            }
            ArrayList labelCounts = ArgumentUtils.concat(emptyCounts, counts);
            // The row scrolls using page state remembered in this composition, so the scroll
            // position survives recomposition.
            Modifier baseModifier = ComposeHelpers.applyScrollDirection(ModifierBase.EMPTY, ComposeHelpers.rememberPageState(composer), false);
            float spacing = SegmentedButtonDefaults.SIZE;
            Diagnostics policy = new Diagnostics((byte) 0);
            // Buttons are spaced by SegmentedButtonDefaults.SIZE and placed with ROW_ALIGNMENT.
            RowPolicy rowPolicy = RowLayout.policy(new FlexParams(spacing, true, policy), ComposeDefaults.ROW_ALIGNMENT, composer, 0);
            // Folds the 64-bit compound key hash to an int, which is stored on the node with the
            // other properties below.
            int stateHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals state = composer.currentLocals();
            Modifier composedModifier = ModifierUtils.resolve(composer, baseModifier);
            ComposerHelpers.INSTANCE.getClass();
            // This node is closed by the end(true) at the end of this case. Inner nodes opened with
            // startNode are each closed by their own end(true) first.
            composer.startNode();
            // While inserting, a new node is created with the provider; otherwise the existing
            // node at this position is reused.
            if (composer.inserting) {
              composer.createNode(provider);
            } else {
              composer.useNode();
            }
            // Pushes layout policy, composition locals, key hash and modifier onto the current
            // node, in the same order as every other node in this class.
            NodeUpdater.set(policyKey, composer, rowPolicy);
            NodeUpdater.set(stateKey, composer, state);
            StringBuilderUtils.setHash(stateHash, composer, hashKey, composer);
            NodeUpdater.set(modifierKey, composer, composedModifier);
            // This group wraps the whole button loop and is closed by end(false) just after the
            // loop.
            composer.startReplaceGroup(-281622628);
            int titleCount = titleLabels.size();
            int index = 0;
            int titleIndex = 0;
            while (titleIndex < titleCount) {
              Object item = titleLabels.get(titleIndex);
              titleIndex++;
              // nextIndex is taken before the body so the loop can advance at its end; index turns
              // negative only after int overflow, which fails instead of continuing.
              int nextIndex = index + 1;
              if (index < 0) {
                CollectionUtils.failIndexOverflow();
                throw null;
              }
              String label = (String) item;
              SegmentShape icon;
              // The first button gets SegmentedButtonDefaults.first(), the last gets SegmentedButtonDefaults.last(), and all the
              // others get SegmentedButtonDefaults.middle(). With a single button, only the first branch runs.
              if (index == 0) {
                composer.startReplaceGroup(1287234396);
                icon = SegmentedButtonDefaults.first();
                composer.end(false);
              } else if (index == titleLabels.size() - 1) {
                composer.startReplaceGroup(1287237373);
                icon = SegmentedButtonDefaults.last();
                composer.end(false);
              } else {
                composer.startReplaceGroup(1287240059);
                icon = SegmentedButtonDefaults.middle();
                composer.end(false);
              }
              boolean disabled;
              // The title button is disabled when nothing is selected, and category button i when
              // filtered.get(i - 1) is selected. Example: with selected {B} and filtered [A, B],
              // buttons 0 and 1 are enabled and button 2 is disabled.
              if (index == 0) {
                disabled = selected.isEmpty();
              } else {
                disabled = selected.contains(filtered.get(index - 1));
              }
              BoxPolicy rowLayout = BoxLayout.create(ComposeDefaults.BOX_ALIGNMENT, false);
              int stateHash1 = Long.hashCode(composer.compoundKeyHash);
              CompositionLocals state1 = composer.currentLocals();
              Modifier composedModifier1 = ModifierUtils.resolve(composer, fillModifier);
              ComposerHelpers.INSTANCE.getClass();
              // Each button node is opened here and closed by the end(true) at the end of this
              // iteration.
              composer.startNode();
              if (composer.inserting) {
                composer.createNode(provider);
              } else {
                composer.useNode();
              }
              NodeUpdater.set(policyKey, composer, rowLayout);
              NodeUpdater.set(stateKey, composer, state1);
              StringBuilderUtils.setHash(stateHash1, composer, hashKey, composer);
              NodeUpdater.set(modifierKey, composer, composedModifier1);
              // The non-short-circuit | makes all three change checks run on every pass, whatever
              // the first result.
              boolean changed = composer.changed(onSelect) | composer.changedInt(index) | composer.changedInstance(filtered);
              Object value = composer.rememberedValue();
              if (changed || value == sentinel) {
                // The click handler captures index, onSelect and filtered, and is rebuilt only
                // when one of them changes or nothing is stored yet.
                value = new CountLambda((byte) 1, index, onSelect, filtered);
                composer.updateRememberedValue(value);
              }
              // The button label is a keyed composable lambda, so its content is tracked under its
              // own group key.
              SettingsKeys.actionButton(disabled, (Function1) value, null, 0.0f, false, icon, null, null, PaddingUtils.paddingValues(12.0f, 22.0f, 0.0f, 10), CollectionUtils.keyedLambda(-1489669132, new LabelLambda(label, (byte) 0), composer), composer, 0, 3004);
              // The badge shows labelCounts at the same index as the button: the total for the
              // title, and the per-category count otherwise.
              String labelCountText = String.valueOf(((Number) labelCounts.get(index)).intValue());
              CompositionLocalKey themeKey = LocalTheme.Current;
              TextStyle textStyle = ((ThemeHolder) composer.consume(themeKey)).styles.body;
              long color;
              // The badge text takes the theme's disabled color for a disabled button and its
              // normal text color otherwise, each inside its own replace group.
              if (disabled) {
                composer.startReplaceGroup(1835949895);
                color = ((ThemeHolder) composer.consume(themeKey)).colors.disabled;
                composer.end(false);
              } else {
                composer.startReplaceGroup(1836054272);
                color = ((ThemeHolder) composer.consume(themeKey)).colors.text;
                composer.end(false);
              }
              // The badge is aligned with BADGE_ALIGNMENT and shifted by the size hint of -8 and
              // 5.
              TextFactory.text(labelCountText, ComposeHelpers.withSizeHint(PaddingUtils.align(fillModifier, ComposeDefaults.BADGE_ALIGNMENT), -8.0f, 5.0f), color, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
              composer.end(true);
              index = nextIndex;
            }
            // Closes the loop group first and then the row node opened before it, matching the
            // order they were opened.
            composer.end(false);
            composer.end(true);
          } else {
            // Skipping leaves the previously emitted row in place.
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 1:
        {
          Producer firstContent = (Producer) first;
          Producer secondContent = (Producer) second;
          Producer thirdContent = (Producer) third;
          RowScope scope = (RowScope) scopeArg;
          ComposeContext composer = (ComposeContext) composerArg;
          int flags = ((Integer) flagsArg).intValue();
          scope.getClass();
          if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Emits three labeled controls in a fixed order, pairing the first, second and third
            // producers with ObjectsUtil.FIRST, SECOND and THIRD.
            Controls.labeled(1572864, firstContent, ObjectsUtil.FIRST, composer, null, null, null, false);
            Controls.labeled(1572864, secondContent, ObjectsUtil.SECOND, composer, null, null, null, false);
            Controls.labeled(1572864, thirdContent, ObjectsUtil.THIRD, composer, null, null, null, false);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 2:
        {
          Function1 onSelect = (Function1) third;
          Function1 onItem = (Function1) first;
          LogLevel itemType = (LogLevel) second;
          ColumnScope scope = (ColumnScope) scopeArg;
          ComposeContext composer = (ComposeContext) composerArg;
          int flags = ((Integer) flagsArg).intValue();
          scope.getClass();
          if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // One expandable card is shown per LogLevel.ALL entry. Each card caches its own
            // ExpandLambda, keyed by onSelect, the item's ordinal and onItem.
            for (LogLevel item : (Iterable<LogLevel>) LogLevel.ALL) {
              // The title lambda is rebuilt for each item under the same key, with ItemLambda kind
              // 0 wrapping the current LogLevel.
              ComposableBlock composableLambda = CollectionUtils.keyedLambda(-1484046342, new ItemLambda(item, (byte) 0), composer);
              // The expand handler depends on onSelect, the item's ordinal and onItem, and is
              // recreated when any of them changes.
              boolean changed = composer.changed(onSelect) | composer.changedInt(item.ordinal()) | composer.changed(onItem);
              Object lambda = composer.rememberedValue();
              if (changed || lambda == sentinel) {
                lambda = new ExpandLambda(onSelect, item, onItem, (byte) 6);
                composer.updateRememberedValue(lambda);
              }
              // Besides the title, each card gets an ItemLambda kind 1 body and an
              // ItemActionLambda that also carries itemType.
              ExpandableCards.show(composableLambda, (Producer) lambda, null, CollectionUtils.keyedLambda(-62112579, new ItemLambda(item, (byte) 1), composer), CollectionUtils.keyedLambda(411865342, new ItemActionLambda(itemType, item, (byte) 10), composer), false, null, null, composer, 27654, 484);
            }
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 3:
        {
          String filter = (String) second;
          List allEntries = (List) first;
          List filtered = (List) third;
          LazyItemScope scope = (LazyItemScope) scopeArg;
          ComposeContext composer = (ComposeContext) composerArg;
          int flags = ((Integer) flagsArg).intValue();
          scope.getClass();
          if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String summary;
            // With a non-blank filter the summary reports total and filtered counts, for example
            // 40 and 7. With a blank filter it reports only the filtered count, and each branch
            // has its own group key.
            if (!StringUtils.isBlank(filter)) {
              composer.startReplaceGroup(364366126);
              summary = SettingsKeys.loadFormattedString(2131296322, new Object[]{Integer.valueOf(allEntries.size()), Integer.valueOf(filtered.size())}, composer);
              composer.end(false);
            } else {
              composer.startReplaceGroup(364487522);
              summary = SettingsKeys.loadFormattedString(2131296318, new Object[]{Integer.valueOf(filtered.size())}, composer);
              composer.end(false);
            }
            CompositionLocalKey themeKey = LocalTheme.Current;
            // The summary uses the theme's title style passed through TextStyles.colored.
            TextStyle titleStyle = TextStyles.colored(((ThemeHolder) composer.consume(themeKey)).styles.title);
            TextFactory.text(summary, null, ((ThemeHolder) composer.consume(themeKey)).colors.text, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 4:
        {
          LogEntry entry = (LogEntry) first;
          DateFormat format = (SimpleDateFormat) second;
          StateSource expanded = (ValueState) third;
          ColumnScope scope = (ColumnScope) scopeArg;
          ComposeContext composer = (ComposeContext) composerArg;
          int flags = ((Integer) flagsArg).intValue();
          scope.getClass();
          if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The entry card is a column padded by 16 and 12, with children spaced 6 apart.
            Modifier paddedModifier = PaddingUtils.padded(fillModifier, 16.0f, 12.0f);
            Diagnostics policy = new Diagnostics((byte) 0);
            ColumnPolicy boxPolicy = ColumnLayout.layout(new FlexParams(6.0f, true, policy), ComposeDefaults.COLUMN_ALIGNMENT, composer, 6);
            int stateHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals state = composer.currentLocals();
            Modifier composedModifier = ModifierUtils.resolve(composer, paddedModifier);
            NodeSetter policyKey = ComposeDefaults.SET_POLICY;
            NodeSetter stateKey = ComposeDefaults.SET_STATE;
            NodeSetter hashKey = ComposeDefaults.SET_HASH;
            NodeSetter modifierKey = ComposeDefaults.SET_MODIFIER;
            ComposerHelpers.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(provider);
            } else {
              composer.useNode();
            }
            NodeUpdater.set(policyKey, composer, boxPolicy);
            NodeUpdater.set(stateKey, composer, state);
            // Here the hash is boxed and set directly, followed by NodeUpdater.commit, before the
            // modifier is applied.
            Integer hashValue = stateHash;
            NodeUpdater.set(hashKey, composer, hashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.set(modifierKey, composer, composedModifier);
            VerticalAlignment alignment = ComposeDefaults.HEADER_ALIGNMENT;
            Diagnostics policy2 = new Diagnostics((byte) 0);
            // The header row spaces its date, level indicator and label 8 apart, aligned with
            // HEADER_ALIGNMENT.
            RowPolicy columnPolicy = RowLayout.policy(new FlexParams(8.0f, true, policy2), alignment, composer, 54);
            int stateHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals state1 = composer.currentLocals();
            Modifier composedModifier1 = ModifierUtils.resolve(composer, fillModifier);
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(provider);
            } else {
              composer.useNode();
            }
            NodeUpdater.set(policyKey, composer, columnPolicy);
            NodeUpdater.set(stateKey, composer, state1);
            StringBuilderUtils.setHash(stateHash1, composer, hashKey, composer);
            NodeUpdater.set(modifierKey, composer, composedModifier1);
            long timestamp = entry.timestamp;
            LogLevel level = entry.level;
            // The timestamp is read as milliseconds since the epoch by java.util.Date and
            // formatted with the caller's SimpleDateFormat.
            String dateText = format.format(new Date(timestamp));
            // Calling getClass makes a null formatted string fail with NullPointerException at
            // this point.
            dateText.getClass();
            TextStyle captionStyle = TextStyles.caption;
            CompositionLocalKey themeKey = LocalTheme.Current;
            TextFactory.text(dateText, null, ((ThemeHolder) composer.consume(themeKey)).colors.text, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            ComposeHelpers.LevelIndicator(level, composer, 0);
            // The header label joins the category label and the entry source with a middle dot.
            String levelText = ComposeHelpers.logLevelLabel(entry.category, composer) + " · " + entry.source;
            TextStyle bodyStyle = ((ThemeHolder) composer.consume(themeKey)).styles.body;
            TextFactory.text(levelText, null, ((ThemeHolder) composer.consume(themeKey)).colors.text, 0L, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
            // Closes the header row node, so the message text below becomes a child of the column.
            composer.end(true);
            String message = entry.message;
            TextStyle labelStyle = TextStyles.small;
            long messageColor;
            // Entries at LogLevel.ERROR show their message in the theme's error color, and all
            // others use its secondary color.
            if (level == LogLevel.ERROR) {
              composer.startReplaceGroup(748327491);
              messageColor = ((ThemeHolder) composer.consume(themeKey)).colors.error;
              composer.end(false);
            } else {
              composer.startReplaceGroup(748403999);
              messageColor = ((ThemeHolder) composer.consume(themeKey)).colors.secondary;
              composer.end(false);
            }
            // Expanded entries show the whole message, collapsed ones at most three lines.
            TextFactory.text(message, null, messageColor, 0L, 0L, null, 0L, 2, false, ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3, 0, labelStyle, composer, 0, 384, 110586);
            // Closes the column node opened for this entry.
            composer.end(true);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      default:
        {
          SettingsState settings = (SettingsState) first;
          ValueState expanded = (ValueState) second;
          Producer content = (Producer) third;
          RowScope scope = (RowScope) scopeArg;
          ComposeContext composer = (ComposeContext) composerArg;
          int flags = ((Integer) flagsArg).intValue();
          scope.getClass();
          if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // The enabled flag is read from settings on every pass and is not part of the cached
            // lambda's key.
            boolean enabled = settings.enabled;
            boolean changed = composer.changed(expanded);
            Object value = composer.rememberedValue();
            // The toggle lambda wraps the expanded state and is rebuilt only when that state
            // object changes or nothing is stored yet.
            if (changed || value == sentinel) {
              value = new ToggleLambda(expanded, (byte) 7);
              composer.updateRememberedValue(value);
            }
            ProfileUtils.ThemedIconRow(enabled, (Producer) value, content, composer, 0);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
    }
  }

  /**
   * The caller picks the body through kindValue and must pass field objects of the types that case
   * casts to. Otherwise invoke fails with a ClassCastException.
   */
  public ComposeSwitchLambda(Object first, Object second, Object third, byte kindValue) {
    // Any kindValue outside 0 to 4 selects the default body, which expects SettingsState,
    // ValueState and Producer in first, second and third.
    this.kind = kindValue;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Builds the kind 3 summary body: second is the filter text, first the full entry list and third
   * the filtered list, whose sizes feed the formatted summary.
   */
  public ComposeSwitchLambda(String second, List first, List third) {
    this.kind = 3;
    this.second = second;
    this.first = first;
    this.third = third;
  }
}
