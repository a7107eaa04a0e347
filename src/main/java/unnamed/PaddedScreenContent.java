/*
 * Draws one of two screen bodies inside a full-size area padded by the scaffold's inner padding
 * and horizontalPadding, called through invoke with padding, a composer and flag bits. The pager
 * variant emits a box node holding a column with page tabs and a weighted pager whose pages render
 * PagerPageContent. Inside the same box, it adds a floating toolbar only when the clamped current
 * page is LOGS. The list variant emits a nested-scroll lazy column whose item content is a
 * ListItemsContent kept in the composer's remembered slot. Both variants skip all work through
 * skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Set;

/**
 * Two constructors share this class: variant 0 stores a pager layout and variant 1 a list layout.
 * The shared Object fields hold different types per variant, and invoke casts them back according to
 * variant.
 */
public final class PaddedScreenContent implements Function3 {

    // Selects which of the two captured layouts this instance renders.
    public final byte variant;
    /**
     * Applied in both variants through paddedWithDefaults, after the inner padding has been added
     * to the fill-size modifier.
     */
    public final float horizontalPadding;
    /**
     * The meaning of first through eighth depends on variant, so a value stored under the wrong
     * constructor fails with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    /**
     * Typed slot shared by both variants: the pager passes it into PagerPageContent, and the list
     * passes it into ListItemsContent and compares it with changedInstance.
     */
    public final Set itemSet;
    public final Object third;
    /**
     * Like settingsState and itemSet, read directly by both variants and handed to their content
     * builders.
     */
    public final ValueState state;
    public final SettingsState settingsState;
    public final Object fourth;
    public final Object fifth;
    /**
     * Typed FunctionMarker, so both the Producer of variant 0 and the Function1 of variant 1 can
     * be assigned to it.
     */
    public final FunctionMarker sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Pager variant: first holds the PagerState, second the list, third the date format, fourth
     * and fifth two more ValueStates, and sixth through eighth the three toolbar actions, in the
     * slots invoke reads back.
     */
    public PaddedScreenContent(float horizontalPadding, PagerState pagerState, List list, Set set, SimpleDateFormat simpleDateFormat, ValueState state, SettingsState settingsState, ValueState secondState, ValueState thirdState, Producer firstAction, Producer secondAction, Producer thirdAction) {
        this.variant = 0;
        this.horizontalPadding = horizontalPadding;
        this.first = pagerState;
        this.second = list;
        this.itemSet = set;
        this.third = simpleDateFormat;
        this.state = state;
        this.settingsState = settingsState;
        this.fourth = secondState;
        this.fifth = thirdState;
        this.sixth = firstAction;
        this.seventh = secondAction;
        this.eighth = thirdAction;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                PagerState pager = (PagerState) this.first;
                PaddingValues innerPadding = (PaddingValues) paddingArg;
                ComposeContext composer = (ComposeContext) composerArg;
                int intValue = (Integer) flagsArg;
                // Throws NullPointerException on a null padding before any composer call is made.
                innerPadding.getClass();
                int i = 2;
                // Records the padding check only when neither bit of mask 6 is already set: 4 when
                // changed returns true, 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(innerPadding) ? 4 : 2;
                }
                // For example, flags of 18 pass false as the second argument; the work is skipped
                // through skipToGroupEnd whenever shouldExecute returns false.
                if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds the modifier from fill size, then the inner padding, then
                    // horizontalPadding; i is 2, the same value the list variant passes literally.
                    Modifier paddedModifier = PaddingUtils.paddedWithDefaults(PaddingUtils.padding(SizeModifiers.FILL_SIZE, innerPadding), this.horizontalPadding, 0.0f, i);
                    Alignment alignment = ComposeDefaults.BOX_ALIGNMENT;
                    BoxPolicy boxPolicy = BoxLayout.create(alignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    Modifier boxModifier = ModifierUtils.resolve(composer, paddedModifier);
                    NodeFactory provider = ProviderHolder.DEFAULT;
                    // The node is created when the composer is inserting and reused otherwise; the
                    // setters below then write policy, locals and key hash onto it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(provider);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeDefaults.SET_POLICY;
                    NodeUpdater.set(setPolicy, composer, boxPolicy);
                    NodeSetter setLocals = ComposeDefaults.SET_STATE;
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeSetter setKeyHash = ComposeDefaults.SET_HASH;
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
                    // Commits the policy, locals and hash before the modifier is set.
                    NodeUpdater.commit(composer);
                    NodeSetter setModifier = ComposeDefaults.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, boxModifier);
                    // Box is not ended yet, so this column node becomes its child.
                    ColumnPolicy columnPolicy = ColumnLayout.layout(ScreenDefaults.TOP, ComposeDefaults.COLUMN_ALIGNMENT, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals columnLocals = composer.currentLocals();
                    Modifier columnModifier = ModifierUtils.resolve(composer, SizeModifiers.FILL_SIZE);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(provider);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    StringBuilderUtils.setHash(columnKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    // Tabs are emitted before the pager, so they come first in the column.
                    PageTabs.show(pager, composer, 0);
                    // Weight 1.0f lets the pager take the column space left after the tabs; each
                    // page is a keyed lambda (key 917179800) over PagerPageContent built from the
                    // list, set, date format and four states.
                    LazyLayouts.pager(pager, SizeModifiers.FILL_WIDTH.then(new WeightModifier(1.0f, true)), null, null, null, null, false, null, null, null, null, CollectionUtils.keyedLambda(917179800, new PagerPageContent((List) this.second, this.itemSet, (SimpleDateFormat) this.third, this.state, this.settingsState, (ValueState) this.fourth, (ValueState) this.fifth), composer), composer, 0);
                    // Closes the column; the second end(true) after the button closes the box, so
                    // their order must stay.
                    composer.end(true);
                    // Read after the column closes but still inside the box, so the toolbar below
                    // is a sibling of the column.
                    int currentPage = pager.getCurrentPage();
                    EnumEntries entries = PageType.ENTRIES;
                    // The floating button is only shown on the logs page.
                    if (((PageType) entries.get(MathUtil.clamp(currentPage, 0, CollectionUtils.lastIndex(entries)))) == PageType.LOGS) {
                        // Each branch calls startReplaceGroup with its own key and then end(false), so both paths
                        // stay balanced.
                        composer.startReplaceGroup(-1926570074);
                        Alignment center = ComposeDefaults.BOTTOM_ALIGNMENT;
                        // Aligned to the bottom of the box, with 16.0f as the fourth padding value
                        // and 7 as the final argument.
                        Modifier buttonModifier = PaddingUtils.paddingWithDefaults(PaddingUtils.align(ModifierBase.EMPTY, center), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                        ToolbarColors content = ToolbarDefaults.colors(composer);
                        Producer firstAction = (Producer) this.sixth;
                        Producer secondAction = (Producer) this.seventh;
                        Producer thirdAction = (Producer) this.eighth;
                        // Toolbar content is a keyed lambda over ComposeSwitchLambda variant 1,
                        // which captures the three actions.
                        FloatingToolbar.toolbar(buttonModifier, content, null, null, CollectionUtils.keyedLambda(-2132785868, new ComposeSwitchLambda(firstAction, secondAction, thirdAction, (byte) 1), composer), composer, 6);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1925284256);
                        composer.end(false);
                    }
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // List variant reads its slots back in the order the second constructor filled
                // them.
                Function2 firstHandler = (Function2) this.first;
                Function2 secondHandler = (Function2) this.second;
                Function2 thirdHandler = (Function2) this.third;
                Function2 fourthHandler = (Function2) this.fourth;
                Function2 fifthHandler = (Function2) this.fifth;
                Function1 sixthHandler = (Function1) this.sixth;
                CoroutineScope scope = (CoroutineScope) this.seventh;
                SnackbarHostState hostState = (SnackbarHostState) this.eighth;
                PaddingValues innerPadding = (PaddingValues) paddingArg;
                ComposeContext composer = (ComposeContext) composerArg;
                int intValue = (Integer) flagsArg;
                innerPadding.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(innerPadding) ? 4 : 2;
                }
                if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same fill, inner padding and horizontalPadding chain as the pager variant,
                    // with nested scrolling through SCROLL_CONNECTION added on top.
                    Modifier listModifier = ScreenDefaults.nestedScroll(PaddingUtils.paddedWithDefaults(PaddingUtils.padding(SizeModifiers.FILL_SIZE, innerPadding), this.horizontalPadding, 0.0f, 2), ScreenDefaults.SCROLL_CONNECTION);
                    // Content padding is 16 left, 4 top, 16 right and 32 bottom in constructor
                    // order, and items are spaced by 12.0f.
                    FixedPadding contentPadding = new FixedPadding(16.0f, 4.0f, 16.0f, 32.0f);
                    FlexParams arrangement = new FlexParams(12.0f, true, new Diagnostics((byte) 0));
                    // Rebuild the list content only when a captured input changed.
                    boolean changed = composer.changedInstance(this.settingsState) | composer.changed(this.state) | composer.changedInstance(this.itemSet)
                            | composer.changed(firstHandler) | composer.changed(secondHandler) | composer.changed(thirdHandler)
                            | composer.changed(fourthHandler) | composer.changed(fifthHandler) | composer.changed(sixthHandler)
                            | composer.changedInstance(scope);
                    Object listContent = composer.rememberedValue();
                    // A new list content is built when an input changed or nothing is stored yet
                    // (SentinelHolder.EMPTY), then saved with updateRememberedValue for later passes.
                    if (changed || listContent == SentinelHolder.EMPTY) {
                        listContent = new ListItemsContent(this.settingsState, this.state, this.itemSet, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, scope, hostState);
                        composer.updateRememberedValue(listContent);
                    }
                    // The remembered value is cast to Function1, so the slot must only ever hold a
                    // ListItemsContent or be replaced before this line.
                    LazyLayouts.lazyColumn(listModifier, null, contentPadding, arrangement, null, null, false, null, null, (Function1) listContent, composer, 24576);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * List variant: first through fifth hold the five Function2 handlers, sixth the Function1,
     * seventh the coroutine scope and eighth the snackbar host state.
     */
    public PaddedScreenContent(float horizontalPadding, SettingsState settingsState, ValueState state, Set set, Function2 firstHandler, Function2 secondHandler, Function2 thirdHandler, Function2 fourthHandler, Function2 fifthHandler, Function1 sixthHandler, CoroutineScope scope, SnackbarHostState hostState) {
        this.variant = 1;
        this.horizontalPadding = horizontalPadding;
        this.settingsState = settingsState;
        this.state = state;
        this.itemSet = set;
        this.first = firstHandler;
        this.second = secondHandler;
        this.third = thirdHandler;
        this.fourth = fourthHandler;
        this.fifth = fifthHandler;
        this.sixth = sixthHandler;
        this.seventh = scope;
        this.eighth = hostState;
    }
}
