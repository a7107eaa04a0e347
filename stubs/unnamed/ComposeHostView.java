// Stands in for the compose UI engine: the host view. It composes its root content into a node tree
// and shows the tree as Android views (LinearLayout, FrameLayout, ScrollView, TextView, Button); a
// click runs the node's lambda, and a changing ValueState write composes and renders again on the
// main looper.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.ArrayList;

public class ComposeHostView extends FrameLayout {
    private final Function2 rootContent;
    private final ComposeContext composer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float density;
    private volatile boolean pending;
    /** The tree of the last pass. */
    public LayoutNode root;

    /** rootContent.invoke(composer, flags) composes the root. */
    public ComposeHostView(Context context, Function2 rootContent) {
        super(context);
        this.rootContent = rootContent;
        this.composer = new ComposeContext(context);
        this.density = context.getResources().getDisplayMetrics().density;
        // Only one observer is held, in a static field, so the host created last receives every
        // write. Each write then recomposes the whole root here, whereas Compose recomposes only
        // the scopes that read the changed state.
        ValueState.writeObserver = this::scheduleRender;
        render();
    }

    private void scheduleRender() {
        if (!pending) {
            pending = true;
            handler.post(() -> {
                pending = false;
                render();
            });
        }
    }

    /** Composes the root content again and replaces the views with the new tree's. */
    public void render() {
        // A focused field's place in the tree, so that the field there in the new views takes the focus and cursor.
        View focused = findFocus();
        ArrayList<Integer> place = new ArrayList<>();
        for (View view = focused; view != null && view != this; view = (View) view.getParent()) {
            place.add(0, ((ViewGroup) view.getParent()).indexOfChild(view));
        }
        root = composer.compose(rootContent);
        // Every pass drops all views and builds new ones, unlike Compose, which updates its layout
        // nodes in place. State held in the old views, such as a ScrollView's position, is lost;
        // only a focused field's focus and cursor are carried over below.
        removeAllViews();
        for (LayoutNode child : root.children) {
            View view = toView(child);
            addView(view, params(child, view, this, 0.0f, null));
        }
        View same = this;
        for (int index : place) {
            same = same instanceof ViewGroup ? ((ViewGroup) same).getChildAt(index) : null;
        }
        if (focused instanceof EditText && same instanceof EditText) {
            same.requestFocus();
            ((EditText) same).setSelection(Math.min(((EditText) focused).getSelectionEnd(), ((EditText) same).length()));
        }
    }

    private int px(float dp) {
        return Math.round(dp * density);
    }

    private View toView(LayoutNode node) {
        Palette palette = ((ThemeHolder) (node.locals == null ? ThemeHolder.LIGHT : node.locals.get(LocalTheme.Current))).colors;
        String kind = node.kind == null ? "" : node.kind;
        View view;
        if (kind.equals("text") || kind.equals("icon")) {
            TextView text = new TextView(getContext());
            text.setText(node.text);
            text.setTextColor(Palette.argb(kind.equals("icon") ? palette.text : node.color));
            TextStyle style = node.style == null ? new TextStyle(kind.equals("icon") ? 20.0f : 14.0f, false, false) : node.style;
            text.setTextSize(style.size);
            text.setTypeface(style.monospace ? Typeface.MONOSPACE : Typeface.DEFAULT, style.bold ? Typeface.BOLD : Typeface.NORMAL);
            if (node.maxLines > 0) {
                text.setMaxLines(node.maxLines);
                text.setEllipsize(TextUtils.TruncateAt.END);
            }
            view = text;
        } else if (kind.equals("field")) {
            EditText field = new EditText(getContext());
            field.setText(node.text);
            field.setHint(node.hint);
            field.setSingleLine(true);
            field.setTextColor(Palette.argb(palette.text));
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    node.onValueChange.invoke(s.toString());
                }
            });
            view = field;
        } else if (kind.equals("button")) {
            Button button = new Button(getContext());
            button.setText(node.allText());
            button.setAllCaps(false);
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            // No raised elevation: a button draws under what is composed over it in the same box.
            button.setStateListAnimator(null);
            button.setSelected(node.selected);
            button.setTextColor(Palette.argb(palette.text));
            button.setBackgroundColor(node.color == 0L ? 0 : Palette.argb(node.color));
            view = button;
        } else {
            ViewGroup group;
            float spacing = 0.0f;
            if (node.policy instanceof ColumnPolicy || node.policy instanceof RowPolicy) {
                LinearLayout linear = new LinearLayout(getContext());
                boolean row = node.policy instanceof RowPolicy;
                linear.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                Arrangement arrangement = row ? ((RowPolicy) node.policy).arrangement : ((ColumnPolicy) node.policy).arrangement;
                spacing = arrangement == null ? 0.0f : arrangement.spacing;
                linear.setGravity(row ? ((RowPolicy) node.policy).alignment.gravity : ((ColumnPolicy) node.policy).alignment.gravity);
                group = linear;
            } else {
                group = new FrameLayout(getContext());
            }
            if (node.color != 0L && node.color != 16L) {
                group.setBackground(shaped(node.color, kind.equals("card") || kind.equals("fab") ? 12.0f : 0.0f));
            }
            for (int i = 0; i < node.children.size(); i++) {
                LayoutNode child = node.children.get(i);
                View childView = toView(child);
                if (kind.equals("fab") && childView instanceof TextView) {
                    ((TextView) childView).setTextColor(Palette.argb(palette.onPrimary));
                }
                group.addView(childView, params(child, childView, group, i == 0 ? 0.0f : spacing, node.policy));
            }
            view = group;
            if (kind.equals("list")) {
                ScrollView scroll = new ScrollView(getContext());
                scroll.addView(group, new FrameLayout.LayoutParams(-1, -2));
                view = scroll;
                group = scroll;
            }
            if (node.padding != null) {
                group.setPadding(px(node.padding.start), px(node.padding.top), px(node.padding.end), px(node.padding.bottom));
                group.setClipToPadding(false);
            }
        }
        if (node.padding != null && kind.equals("button")) {
            view.setPadding(px(node.padding.start), px(node.padding.top), px(node.padding.end), px(node.padding.bottom));
        }
        if (node.onClick != null) {
            view.setOnClickListener(v -> node.onClick.run());
        }
        return applyModifier(node, view);
    }

    private GradientDrawable shaped(long color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Palette.argb(color));
        drawable.setCornerRadius(radius < 0.0f ? 10000.0f : px(radius));
        return drawable;
    }

    /** Applies the node's modifier to view; a horizontal scroll wraps it in a scroll view, which is returned. */
    private View applyModifier(LayoutNode node, View view) {
        ArrayList<ModifierElement> elements = new ArrayList<>();
        node.modifier.collect(elements);
        float clip = 0.0f;
        for (ModifierElement element : elements) {
            switch (element.kind) {
                case "padding": {
                    PaddingValues padding = (PaddingValues) element.first;
                    view.setPadding(view.getPaddingLeft() + px(padding.start), view.getPaddingTop() + px(padding.top),
                            view.getPaddingRight() + px(padding.end), view.getPaddingBottom() + px(padding.bottom));
                    break;
                }
                case "clip":
                    clip = ((CornerShape) element.first).radius;
                    break;
                case "background": {
                    float radius = ((CornerShape) element.first).radius;
                    // A clip here only rounds a later square background. Unlike Compose's clip, it
                    // does not clip the view's content or children, and a clip that comes after
                    // the background has no effect.
                    view.setBackground(shaped((Long) element.second, radius == 0.0f ? clip : radius));
                    break;
                }
                case "offset":
                    view.setTranslationX(px(element.values[0]));
                    view.setTranslationY(px(element.values[1]));
                    break;
                case "horizontalScroll": {
                    HorizontalScrollView scroll = new HorizontalScrollView(getContext());
                    scroll.addView(view, new FrameLayout.LayoutParams(-2, -2));
                    view = scroll;
                    break;
                }
                default:
                    break;
            }
        }
        return view;
    }

    /** The child's layout parameters in parent from its modifier: fill, size, weight, alignment and spacing. */
    private ViewGroup.LayoutParams params(LayoutNode node, View view, ViewGroup parent, float spacing, Object policy) {
        int width = -2;
        int height = -2;
        float weight = 0.0f;
        int gravity = policy instanceof BoxPolicy ? ((BoxPolicy) policy).alignment.gravity : -1;
        ArrayList<ModifierElement> elements = new ArrayList<>();
        node.modifier.collect(elements);
        for (ModifierElement element : elements) {
            switch (element.kind) {
                case "fillWidth":
                    width = -1;
                    break;
                case "fillSize":
                    width = -1;
                    height = -1;
                    break;
                case "size":
                    width = px(element.values[0]);
                    height = px(element.values[1]);
                    break;
                case "weight":
                    weight = element.values[0];
                    break;
                case "align":
                    gravity = ((Alignment) element.first).gravity;
                    break;
                default:
                    break;
            }
        }
        // A row with a weighted child takes the whole width, as its weights share what is left of it.
        if (node.policy instanceof RowPolicy) {
            for (LayoutNode child : node.children) {
                ArrayList<ModifierElement> childElements = new ArrayList<>();
                child.modifier.collect(childElements);
                for (ModifierElement element : childElements) {
                    if (element.kind.equals("weight")) {
                        width = -1;
                    }
                }
            }
        }
        if (parent instanceof LinearLayout) {
            boolean row = ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
            if (weight > 0.0f) {
                if (row) {
                    width = 0;
                } else {
                    height = 0;
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);
            if (row) {
                params.leftMargin = px(spacing);
            } else {
                params.topMargin = px(spacing);
            }
            return params;
        }
        return new FrameLayout.LayoutParams(width, height, gravity);
    }
}
